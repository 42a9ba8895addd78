/*
 * Main plugin class that holds the single instance and loads commands.yml merged with the bundled
 * default. It registers the chat listener and the admin command. It also keeps a list of every key
 * in that file, which the listener and the list subcommand treat as the custom command names.
 * onEnable must set the instance before loadCommands, since the static methods reach everything
 * through getInstance.
 */
package customcommands;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomCommands extends JavaPlugin {
	private static CustomCommands instance;
	
	public ArrayList<String> commands = new ArrayList<>();
	
	/**
	 * These initialisers run when the plugin object is built, before onEnable; the default is read
	 * from the resource packed inside the plugin jar.
	 */
	public File cmd_file = new File(getDataFolder(), "commands.yml");
	public YamlConfiguration cmd_default = YamlConfiguration.loadConfiguration(this.getResource("commands.yml"));
	public YamlConfiguration cmd = YamlConfiguration.loadConfiguration(cmd_file);
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§4[§c" + getDescription().getName() + "§4] §6v" + getDescription().getVersion() + " is now disabled.");
	}
	@Override
	public void onEnable() {
		instance = this;
		try {
			cmd.addDefaults(cmd_default);
			cmd.options().copyDefaults(true);
			// With copyDefaults on, saving writes any missing default entries into the file, which
			// is then re-read.
			cmd.save(cmd_file);
			cmd.load(cmd_file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		getCommand("customcommands").setExecutor(new CustomCommandCommand());
		
		loadCommands();
		
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) Bukkit.getConsoleSender().sendMessage("[CustomCommands] Hooked into PlaceholderAPI");
		
		Bukkit.getConsoleSender().sendMessage("§2[§a" + getDescription().getName() + "§2] §6v" + getDescription().getVersion() + " is now enabled.");
	}
	
	public static void loadCommands() {
		getInstance().commands.clear();
		// getKeys(true) returns nested paths too, so a section "a" holding "b" adds both "a" and
		// "a.b".
		for(String s : getInstance().cmd.getKeys(true)) {
			getInstance().commands.add(s);
		}
	}
	
	public void reloadConfigs() {
		try {
			// Defaults are not merged again here; if loading fails the stack trace prints and the
			// list is still rebuilt from whatever cmd holds.
			getInstance().cmd.load(getInstance().cmd_file);
		} catch(Exception e) {
			e.printStackTrace();
		}
		loadCommands();
	}
	
	public static CustomCommands getInstance() {
		return instance;
	}
}
