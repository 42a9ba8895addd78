// Stand-in for Bukkit's JavaPlugin: described by its plugin.yml
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {
	private final YamlConfiguration description = describe();
	private final Map<String, Command> commands = new HashMap<>();

	public JavaPlugin() {
		for(String name : description.getConfigurationSection("commands").getKeys(false)) {
			Command command = new Command(name);
			commands.put(name, command);
			for(String alias : description.getStringList("commands." + name + ".aliases")) commands.put(alias, command);
		}
	}

	public static YamlConfiguration describe() {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
	}

	public String getName() { return description.getString("name"); }
	public String getVersion() { return description.getString("version"); }
	/**
	 * Returns the plugin itself, where Bukkit returns a PluginDescriptionFile.
	 */
	public JavaPlugin getDescription() { return this; }
	public Command getCommand(String name) { return commands.get(name); }
	public File getDataFolder() { return new File(Bukkit.getServer().folder, getName()); }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
	public void onEnable() {}
	public void onDisable() {}
}
