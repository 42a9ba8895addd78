/*
 * Drives the CustomCommands plugin through the stub server and checks its printed replies. Before
 * each test, a fresh server over a temporary folder gets PlaceholderAPI and the player Steve, and
 * then the plugin is enabled. The chat helper then feeds one typed line and returns only what that
 * line printed.
 */
package customcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomCommandsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Player steve = new Player("Steve");
	private Bukkit server;

	@Before
	public void enable() throws Exception {
		// Stub players and the console print their messages, so capturing standard output captures
		// the replies; UTF-8 keeps the § colour codes intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Bukkit(folder.getRoot());
		server.plugins.put("PlaceholderAPI", new PlaceholderAPI());
		server.players.add(steve);
		server.plugin.onEnable();
	}

	private String chat(String line) throws Exception {
		// Clearing the buffer first leaves only this line's output.
		out.reset();
		server.chat(steve, line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableAndDisableAnnounce() throws Exception {
		server.plugin.onDisable();
		assertTrue(out.toString("UTF-8").matches("\\[CustomCommands\\] Hooked into PlaceholderAPI\n.*enabled.\n.*disabled.\n"));
	}

	@Test
	public void customCommandAnswersPermittedPlayers() throws Exception {
		assertEquals("", chat("/hello"));
		steve.permissions.add("customcommands.command.hello");
		// The stub supplies these values: one online player out of a fixed 20, and a world named
		// world.
		assertEquals("§aHello §eSteve§a, 1 of 20 online in §eworld\n", chat("/hello"));
	}

	@Test
	public void adminCommand() throws Exception {
		assertTrue(chat("/ccmds").endsWith("Permissions!\n"));
		steve.permissions.add("customcommands.admin");
		assertTrue(chat("/customcmds").endsWith("Alex Rowan.\n"));
		assertTrue(chat("/ccmds list x").endsWith("Wrong Usage!\n"));
		// Overwrites commands.yml in the plugin's data folder, so after the reload the list
		// includes the new bye command.
		try(PrintStream yml = new PrintStream(new File(folder.getRoot(), "CustomCommands/commands.yml"))) {
			yml.println("bye: [Bye]");
		}
		chat("/ccmds reload");
		assertTrue(chat("/ccmds list").endsWith("hello§7,§e bye\n"));
	}
}
