// Stand-in for Bukkit's EventHandler: marks a listener's handlers
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	/**
	 * No default here, unlike Bukkit, where priority defaults to NORMAL.
	 */
	EventPriority priority();
}
