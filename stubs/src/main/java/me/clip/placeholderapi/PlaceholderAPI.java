// Stand-in for PlaceholderAPI with no expansions
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	/**
	 * Returns text unchanged, unlike PlaceholderAPI, which fills in placeholders.
	 */
	public static String setPlaceholders(Player player, String text) { return text; }
}
