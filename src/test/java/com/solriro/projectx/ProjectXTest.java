/*
 * Drives the plug-in end to end through the console host and compares everything the senders
 * print. Before each test it is loaded into a fresh temporary plugins folder. Each script line is
 * "join name permissions…", "quit name", "name /command args" or plain chat. Each printed line
 * starts with the receiving sender's name in brackets. Loading again inside a test restarts the
 * plug-in with no one online but keeps the data folder, which is how persistence is checked.
 */
package com.solriro.projectx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectXTest {

	@TempDir
	File plugins;

	@BeforeEach
	void start() throws Exception {
		Bukkit.load(plugins);
	}

	/**
	 * Swaps System.out so every sendMessage is captured, and restores it in finally even when a
	 * line throws; UTF-8 keeps the § colour marks intact.
	 */
	private String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				Bukkit.run(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void startCreatesDataFileAndKeepsPrefixesAcrossRestart() throws Exception {
		assertTrue(new File(plugins, "ProjectX/statistics.yml").isFile());
		run("join Alex projectx.player.prefix", "Alex /prefix Alex &cAdmin");
		// The restart empties the player list, so Alex rejoins without the permission, and his
		// prefix can only come back from statistics.yml on disk.
		Bukkit.load(plugins);
		assertEquals("[Alex] §cAdmin§r <Alex> hi\n", run("join Alex", "Alex hi"));
	}

	@Test
	void pxHelpShowsWhatThePermissionsAllow() throws Exception {
		String notice = "[A] §4This is not fully complete yet! All the commands below do not exist! I will get an update out asap to add this!\n[A]  \n";
		// The header and the notice repeated four times appear only in the first two cases below.
		String header = "[A] " + Variables.HELP_HEADER_1 + "\n" + notice.repeat(4);
		String entry = "[A] " + Variables.HELP_INDENT_1 + ChatColor.DARK_GRAY + "/px help ";
		String entries = entry + "player\n" + entry + "item\n" + entry + "staff\n[A] \n";
		// Permissions in the stub are exact strings, so each of these grants only what the command
		// checks for literally.
		assertEquals(header + entries, run("join A projectx.*", "A /px help"));
		assertEquals(header + entry + "item\n[A] \n", run("quit A", "join A projectx.help projectx.help.item", "A /px help"));
		assertEquals(entries, run("quit A", "join A projectx.help.*", "A /px help"));
		assertEquals("[console] You must be a player to do this command!\n", run("console /px help"));
	}

	@Test
	void prefixStoresUnderTheOnlinePlayersName() throws Exception {
		run("join Steve projectx.player.prefix", "join Alex", "join Bob");
		assertEquals("[Steve] Sucessfully set player Alex's prefix to &cAdmin Pro!\n[Alex] Your new prefix is now &cAdmin Pro!\n", run("Steve /prefix Alex &cAdmin Pro"));
		// The lowercase "bob" still finds Bob because player lookup ignores case.
		run("Steve /prefix bob &9Builder");
		// startsWith is used because all three online players receive the chat line, and Steve
		// comes first since players are kept in join order.
		assertTrue(run("Bob hi").startsWith("[Steve] §9Builder§r <Bob> hi\n"));

		// With no arguments the console gets both errors, one after the other.
		assertEquals("[console] You have to have a player and a prefix!\n[console] You have to be a player to use this command!\n", run("console /prefix"));
		assertEquals("[Alex] " + Variables.ERROR_PERM_1 + "\n", run("Alex /prefix Alex &a"));
		assertEquals("[Steve] The player has to be online to give them a prefix!\n", run("Steve /prefix Ghost &a"));
	}

	@Test
	void uuidLooksUpOnlineAndOfflinePlayers() throws Exception {
		run("join Steve projectx.player.uuid", "join Alex");
		String reply = "[Steve] " + Variables.PREFIX;
		assertEquals(reply + "§7alex's uuid is: 36532b5e-c442-3dbb-a24c-c7e55d0f979a\n", run("Steve /uuid alex"));
		// Notch is not online, so the reply shows the search notice and a blank line before the
		// offline lookup result.
		assertEquals(reply + "§cPlayer not online! Searching for offline players..\n[Steve]  \n" + reply + "§7Notch's uuid is: b50ad385-829d-3141-a216-7e7d7539ba7f\n", run("Steve /uuid Notch"));

		assertEquals("[Steve] " + Variables.ERROR_LENGHT_1 + "\n", run("Steve /uuid"));
		assertEquals("[Alex] " + Variables.ERROR_PERM_1 + "\n", run("Alex /uuid Steve"));
		assertEquals("[console] You must be a player to do this command!\n", run("console /uuid Steve"));
	}

	@Test
	void chatShowsEachPlayerTheSendersPrefixOnce() throws Exception {
		run("join Alex projectx.player.prefix", "join Bea", "Alex /prefix Alex &cAdmin Pro");
		assertEquals("[Alex] §cAdmin Pro§r <Alex> hello\n[Bea] §cAdmin Pro§r <Alex> hello\n", run("Alex hello"));
		// Bea has no stored prefix, yet each line still starts with the reset mark and a space.
		assertEquals("[Alex] §r <Bea> hi\n[Bea] §r <Bea> hi\n", run("Bea hi"));
	}
}
