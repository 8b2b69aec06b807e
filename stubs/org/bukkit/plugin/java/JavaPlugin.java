// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server that loads the plug-in, before onEnable. */
    public void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** Copies the jar's config.yml into the data folder; fails where one is there already. */
    public void saveDefaultConfig() {
        // Bukkit's keeps an existing config.yml and returns without error.
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, new File(dataFolder, "config.yml").toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the data folder's config.yml at the first call. */
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new FileConfiguration(new File(dataFolder, "config.yml"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
