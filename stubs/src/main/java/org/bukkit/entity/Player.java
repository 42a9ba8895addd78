// Stand-in for Bukkit's Player: just joined, at the spawn; sees by printing
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name) { this.name = name; }

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public float getExp() { return 0; }
	public int getLevel() { return 0; }
	public double getHealth() { return 20; }
	public double getMaxHealth() { return 20; }
	public int getFoodLevel() { return 20; }
	public InetSocketAddress getAddress() { return new InetSocketAddress("127.0.0.1", 25565); }
	/**
	 * This is always the same point in a world named world, unlike a real player's current
	 * location.
	 */
	public Location getLocation() { return new Location(() -> "world", 0.5, 64, 0.5); }
	public void sendMessage(String message) { System.out.println(message); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public boolean isOp() { return false; }
}
