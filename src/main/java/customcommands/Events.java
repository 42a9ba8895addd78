/*
 * Intercepts each player command before the server handles it. When the first word matches a name
 * in the loaded list, the event is cancelled. If the player may use that command, each string
 * under that key in commands.yml is sent to them as its own message. Each line first gets the
 * built-in placeholders replaced, then PlaceholderAPI placeholders when that plugin is enabled,
 * then & colour codes translated.
 */
package customcommands;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Events implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPreprocess(PlayerCommandPreprocessEvent e) {
		String cmd = e.getMessage();
		Player p = e.getPlayer();
		
		if(cmd.startsWith("/")) {
			// Only the first slash is dropped and the rest is split on spaces, so "/rules page 2"
			// gives "rules" as command[0]; the match against the list is case-sensitive.
			cmd = cmd.replaceFirst("/", "");
			String[] command = cmd.split(" ");
			if(CustomCommands.getInstance().commands.contains(command[0])) {
				// Cancelled whether or not the player may use it, so a matched name does not go on
				// to normal command handling.
				e.setCancelled(true);
				// The per-command node, operator status or the wildcard node each grant access;
				// otherwise the player gets no reply at all.
				if(e.getPlayer().hasPermission("customcommands.command."+command[0]) || e.getPlayer().isOp() || (e.getPlayer().hasPermission("customcommands.command.*"))) {

					for(String s : CustomCommands.getInstance().cmd.getStringList(command[0])) {
						String uuid = p.getUniqueId().toString();
						String pname = p.getName();
						String dname = p.getDisplayName(); // Player display name
						int online = Bukkit.getServer().getOnlinePlayers().size(); // Online players
						int max = Bukkit.getServer().getMaxPlayers(); // Maximum players
						String ip = Bukkit.getServer().getIp(); // IP from the server
						String version = Bukkit.getServer().getBukkitVersion(); // Server Version
						String name = Bukkit.getServer().getName(); // Server Name
						
						// %newline% becomes a line break inside the same chat message.
						s = s.replaceAll("%newline%", "\n")
							.replaceAll("%online%", String.valueOf(online)) // ReplaceAll Placeholders such as %online% to "13"
							.replaceAll("%max%", String.valueOf(max))
							.replaceAll("%name%", pname)
							.replaceAll("%displayname%", dname)
							.replaceAll("%ip%", ip)
							.replaceAll("%version%", version)
							.replaceAll("%sname%", name)
							.replaceAll("%uuid%", uuid)
							.replaceAll("%exp%", String.valueOf(p.getExp())) // ReplaceAll Placeholders such as %exp% to "5"
							.replaceAll("%exp_level%", String.valueOf(p.getLevel()))
							.replaceAll("%hearts%", String.valueOf(p.getHealth()))
							.replaceAll("%max_hearts%", String.valueOf(p.getMaxHealth()))
							.replaceAll("%world%", p.getLocation().getWorld().getName())
							.replaceAll("%food%", String.valueOf(p.getFoodLevel()))
							.replaceAll("%player_ip%", p.getAddress().getAddress().toString().replaceAll("/", ""))
							.replaceAll("%loc_x%", String.valueOf(p.getLocation().getX()))
							.replaceAll("%loc_y%", String.valueOf(p.getLocation().getY()))
							.replaceAll("%loc_z%", String.valueOf(p.getLocation().getZ()))
							
							;
						// Runs after the built-in replacements, so it sees the already substituted
						// text.
						if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
							s = PlaceholderAPI.setPlaceholders(p, s);
						}
						
						p.sendMessage(Translator.translate(s));
					}
				}
			}
		}
	}

	public static String ColorCodes(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
