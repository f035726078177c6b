// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements OfflinePlayer {

	public Player(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	public String getDisplayName() {
		return getName();
	}
}
