// Stand-in for Bukkit's YamlConfiguration: hands on to org.bspfsystems'
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;

public class YamlConfiguration {
	private final FileConfiguration yaml;

	private YamlConfiguration(FileConfiguration yaml) { this.yaml = yaml; }

	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
	}
	public static YamlConfiguration loadConfiguration(InputStream stream) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(stream)));
	}

	public interface Options {
		void copyDefaults(boolean copy);
	}

	public void addDefaults(YamlConfiguration defaults) { yaml.addDefaults(defaults.yaml); }
	/**
	 * The options here offer only copyDefaults, unlike Bukkit's fuller options object.
	 */
	public Options options() { return yaml.getOptions()::setCopyDefaults; }
	public void load(File file) throws Exception { yaml.load(file); }
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
	public Set<String> getKeys(boolean deep) { return yaml.getKeys(deep); }
	public List<String> getStringList(String path) { return yaml.getStringList(path); }
}
