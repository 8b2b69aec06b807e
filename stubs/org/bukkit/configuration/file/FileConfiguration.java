// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The top-level keys of a YAML file. */
public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<String, Object>();

    /** Reads the file; a missing one gives an empty configuration. */
    public FileConfiguration(File file) throws IOException {
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                Map<String, Object> read = new Yaml().load(in);
                if (read != null) {
                    values.putAll(read);
                }
            }
        }
    }

    public boolean getBoolean(String path) {
        // Dotted paths find nothing here; Bukkit reads nested sections.
        return Boolean.TRUE.equals(values.get(path));
    }
}
