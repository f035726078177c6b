/*
 * Enables the plug-in: loads statistics.yml from the data folder first, then binds the px, prefix
 * and uuid commands, which plugin.yml must declare, and registers the Listeners event handlers.
 */
package com.solriro.projectx;

import com.solriro.projectx.files.Statistics;

import commands.PX;
import commands.Prefix;
import commands.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {

		Statistics.setup(getDataFolder());

		getCommand("px").setExecutor(new PX());
		getCommand("prefix").setExecutor(new Prefix());
		getCommand("uuid").setExecutor(new UUID());

		Bukkit.getPluginManager().registerEvents(new Listeners(), this);
	}
}
