// Stand-in for the Bukkit API's entry point and the Minecraft server
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	public final File folder;
	public final JavaPlugin plugin;
	public final Map<String, Object> plugins = new HashMap<>();
	public final List<Player> players = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Bukkit(File folder) throws Exception {
		server = this;
		this.folder = folder;
		plugin = (JavaPlugin) Class.forName(JavaPlugin.describe().getString("main")).getConstructor().newInstance();
	}

	public static Bukkit getServer() { return server; }
	/**
	 * Unlike Bukkit, the plugin manager here is the server object itself.
	 */
	public static Bukkit getPluginManager() { return server; }
	public static CommandSender getConsoleSender() { return System.out::println; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Object getPlugin(String name) { return plugins.get(name); }
	public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }
	public Collection<Player> getOnlinePlayers() { return players; }
	/**
	 * This is fixed at 20 here, unlike a real server's configured limit.
	 */
	public int getMaxPlayers() { return 20; }
	public String getIp() { return ""; }
	public String getBukkitVersion() { return "stand-in"; }
	public String getName() { return "Bukkit"; }

	public void chat(Player player, String line) throws Exception {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
		// Every @EventHandler method gets the event, with no check of event type or priority,
		// unlike Bukkit.
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			}
		}
		if(event.cancelled || !line.startsWith("/")) return;
		String[] words = line.substring(1).split(" ");
		Command command = plugin.getCommand(words[0]);
		if(command != null) command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Bukkit bukkit = new Bukkit(new File("plugins"));
		bukkit.plugins.put("PlaceholderAPI", new PlaceholderAPI());
		Player steve = new Player("Steve");
		steve.permissions.addAll(Arrays.asList(args));
		bukkit.players.add(steve);
		bukkit.plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) bukkit.chat(steve, in.nextLine());
		bukkit.plugin.onDisable();
	}
}
