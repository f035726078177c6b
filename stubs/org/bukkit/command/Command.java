// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
