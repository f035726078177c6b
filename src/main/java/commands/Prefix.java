/*
 * Sets an online player's chat prefix for a player sender holding projectx.player.prefix. The
 * first argument is the target name, and the remaining words, joined by spaces, become the prefix.
 * The value is stored in Statistics data under the target's name, then saved and reloaded, and the
 * chat listener reads it from there.
 */
package commands;

import com.solriro.projectx.Variables;
import com.solriro.projectx.files.Statistics;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Prefix implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// This hint is only sent and execution continues, so a player with no arguments still
		// reaches the permission check and then returns false.
		if (args.length == 0) {
			sender.sendMessage("You have to have a player and a prefix!");
		}
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("You have to be a player to use this command!");
			return false;
		} else {

			Player pp = (Player) sender;
			
			if (!(pp.hasPermission("projectx.player.prefix"))) {
				pp.sendMessage(Variables.ERROR_PERM_1);
				return false;
			}
			
			if (args.length >= 2) {

				String name = args[0];
				// Joins all arguments and drops the first occurrence of the name plus a space,
				// e.g. [Steve, &cVIP, Pro] gives "&cVIP Pro"; replaceFirst reads the name as a
				// regex.
				String prefix = Arrays.stream(args).collect(Collectors.joining(" ")).replaceFirst(name + " ", "");
				
				
				// Bukkit.getPlayer can resolve a partial name, so the key below uses p.getName()
				// rather than args[0].
				if (Bukkit.getOnlinePlayers().contains(Bukkit.getPlayer(name))) {
				
					Player p = Bukkit.getPlayer(name);
					
					Statistics.getData().set("Bukkit.Players." + p.getName() + ".Prefix", prefix);
					
					sender.sendMessage("Sucessfully set player " + name + "'s prefix to " + prefix + "!");
					
					p.sendMessage("Your new prefix is now " + prefix + "!");
					
                    // Saving writes the change out before reloading, so the reload keeps it.
                    Statistics.saveData();
                    Statistics.reloadData();
                    
                    return true;
					
				} else {
					
					sender.sendMessage("The player has to be online to give them a prefix!");
					
					return false;
					
				}
			}
		}
		
		return false;
	}
	
	
}
