/*
 * Handles the help subcommand for players. With exactly one argument "help", it sends a header and
 * notice lines to holders of the help or wildcard permission, then lists each help topic the
 * sender's permissions unlock, and returns true. Console senders and any other arguments return
 * false, which Bukkit treats as a usage failure.
 */
package commands;

import com.solriro.projectx.Variables;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PX implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage("You must be a player to do this command!");
			return false;
		} else {

			Player p = (Player) sender;
			
			// The help branch runs only for exactly one argument, so "/px help player" has two
			// arguments and falls through to return false.
			if (args.length == 1 && args[0].equalsIgnoreCase("help")) {

			
				if (p.hasPermission("projectx.help") || p.hasPermission("projectx.*")) {
					
					p.sendMessage(Variables.HELP_HEADER_1);
					
					p.sendMessage(ChatColor.DARK_RED + "This is not fully complete yet! All the commands below do not exist! I will get an update out asap to add this!");
					p.sendMessage(" ");
					p.sendMessage(ChatColor.DARK_RED + "This is not fully complete yet! All the commands below do not exist! I will get an update out asap to add this!");
					p.sendMessage(" ");
					p.sendMessage(ChatColor.DARK_RED + "This is not fully complete yet! All the commands below do not exist! I will get an update out asap to add this!");
					p.sendMessage(" ");
					p.sendMessage(ChatColor.DARK_RED + "This is not fully complete yet! All the commands below do not exist! I will get an update out asap to add this!");
					p.sendMessage(" ");
				}

				// && binds tighter than ||, so this reads (help and help.player) or projectx.* or
				// help.*; a player with only projectx.help.player sees nothing here.
				if (p.hasPermission("projectx.help") && p.hasPermission("projectx.help.player") || p.hasPermission("projectx.*") || p.hasPermission("projectx.help.*")) {

					p.sendMessage(Variables.HELP_INDENT_1 + ChatColor.DARK_GRAY + "/px help player");
				}

				if (p.hasPermission("projectx.help") && p.hasPermission("projectx.help.item") || p.hasPermission("projectx.*") || p.hasPermission("projectx.help.*")) {

					p.sendMessage(Variables.HELP_INDENT_1 + ChatColor.DARK_GRAY + "/px help item");
				}

				if (p.hasPermission("projectx.help") && p.hasPermission("projectx.help.staff") || p.hasPermission("projectx.*") || p.hasPermission("projectx.help.*")) {

					p.sendMessage(Variables.HELP_INDENT_1 + ChatColor.DARK_GRAY + "/px help staff");
				}

				// An empty line closes the listing even when no topic line was sent.
				p.sendMessage("");
				return true;
			}
		}

		// Only a help listing that was sent returns true.
		return false;
	}
}
