/*
 * Reports the UUID for a name given as the first argument, to a player sender holding
 * projectx.player.uuid. An online match is used first; otherwise the name is looked up with
 * getOfflinePlayer and that player's UUID is sent. Missing arguments send the length error and
 * return true, and only console senders and permission failures return false.
 */
package commands;

import com.solriro.projectx.Variables;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UUID implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	
		if (!(sender instanceof Player)) {
			sender.sendMessage("You must be a player to do this command!");
			return false;
		} else {
		
		Player p = (Player) sender;
		
		if (p.hasPermission("projectx.player.uuid")) {
			if (args.length > 0) {
				
				// Returns null when no online player matches, which selects the offline lookup
				// below.
				Player targetP = Bukkit.getPlayer(args[0]);
				
				if (targetP == null) {
					p.sendMessage(Variables.PREFIX + ChatColor.RED + "Player not online! Searching for offline players..");
					p.sendMessage(" ");
					
					OfflinePlayer oTargetP = Bukkit.getOfflinePlayer(args[0]);
					
					if (oTargetP == null) {
						p.sendMessage("Unset error...");
						return true;
					}
						
						p.sendMessage(Variables.PREFIX + ChatColor.GRAY + args[0] + "'s uuid is: " + oTargetP.getUniqueId());
						
						return true;
					}

				p.sendMessage(Variables.PREFIX + ChatColor.GRAY + args[0] + "'s uuid is: " + targetP.getUniqueId());

				return true;

			} else {

				p.sendMessage(Variables.ERROR_LENGHT_1);

				return true;
			}
		} else {
			
			p.sendMessage(Variables.ERROR_PERM_1);
			
			return false;
		}
	}	
}
}
