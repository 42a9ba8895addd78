// Stand-in for Bukkit's World: its name
package org.bukkit;

public interface World {
	String getName();
}
