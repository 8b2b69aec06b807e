// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.command;

/** The plug-in reads only the label it is handed beside the command. */
public class Command {
}
