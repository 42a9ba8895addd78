/*
 * Turns & colour codes into section-sign codes, passing null through unchanged.
 */
package customcommands;

import org.bukkit.ChatColor;

public class Translator {
	public static String translate(String message) {
		String output = message;
		if(output != null) {
			output = ChatColor.translateAlternateColorCodes('&', output);
		}
		return output;
	}
}
