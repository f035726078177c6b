// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private File dataFolder;

	public abstract void onEnable();

	// Called before onEnable(), with the commands plugin.yml declares
	public void init(File dataFolder, Iterable<String> commandNames) {
		this.dataFolder = dataFolder;
		commandNames.forEach(name -> commands.put(name, new Command()));
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
