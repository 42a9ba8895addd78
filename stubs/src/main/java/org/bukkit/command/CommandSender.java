// Stand-in for Bukkit's CommandSender: the console unless overridden
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	default boolean hasPermission(String permission) { return true; }
	default boolean isOp() { return true; }
}
