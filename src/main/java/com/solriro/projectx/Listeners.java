package com.solriro.projectx;

import com.solriro.projectx.files.Statistics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Listeners implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();
		String m = e.getMessage();
		// Fills the format's placeholders, e.g. "<%s> %s" gives "<Steve> hi".
		String f = String.format(e.getFormat(), p.getDisplayName(), m);

		// Players without a stored prefix get an empty one
		String prefix = ChatColor.translateAlternateColorCodes('&',
				Statistics.getData().getString("Bukkit.Players." + p.getName() + ".Prefix", ""));

		// Cancels the default broadcast; the loop below sends the rebuilt line to each online
		// player instead.
		e.setCancelled(true);
		
		for (Player pp : Bukkit.getOnlinePlayers()) {
			pp.sendMessage(prefix + ChatColor.RESET + " " + f);
		}
		
	}
}
