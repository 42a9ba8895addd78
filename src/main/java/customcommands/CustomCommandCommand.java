/*
 * Handles the plugin's admin command for senders with the admin permission or operator status.
 * With no arguments it prints a credit line, "list" shows every loaded custom command name, and
 * "reload" re-reads the commands file through the plugin instance. Any other input gets a usage
 * error.
 */
package customcommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CustomCommandCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("customcommands") || cmd.getName().equalsIgnoreCase("customcmds") || cmd.getName().equalsIgnoreCase("ccmds")) {
			if(cs.hasPermission("customcommands.admin") || cs.isOp()) {
				if(args.length == 0) {
					cs.sendMessage("§2[§aCustomCommands§2] §7The plugin was coded by Alex Rowan.");
				} else if(args.length == 1) {
					if(args[0].equalsIgnoreCase("list")) {
						String list = "";
						// Joins the names from the shared list, so "spawn" and "rules" give
						// "spawn, rules, " before the trailing separator is cut.
						for(String s : CustomCommands.getInstance().commands) list = list+s+", ";
						// Strip the trailing ", " when there is at least one command
						if(list.length() >= 2) list = list.substring(0,list.length()-2);
						// Each comma is coloured gray and each following name yellow.
						cs.sendMessage("§2[§aCustomCommands§2] §7Commands: §e"+list.replaceAll(",", "§7,§e"));
						return true;
					} else if(args[0].equalsIgnoreCase("reload")) {
						CustomCommands.getInstance().reloadConfigs();
						cs.sendMessage("§2[§aCustomCommands§2] §7Success reloaded.");
					} else {
						cs.sendMessage("§4[§cCustomCommand§4] §7Wrong Usage!");
					}
				} else {
					cs.sendMessage("§4[§cCustomCommand§4] §7Wrong Usage!");
				}
			} else {
				cs.sendMessage("§4[§cCustomCommands§4] §7You dont have enough Permissions!");
			}
		}
		
		// Returning true in every branch keeps Bukkit from printing the usage text.
		return true;
	}
}
