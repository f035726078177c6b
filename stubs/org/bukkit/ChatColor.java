// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {

	DARK_RED('4'), GRAY('7'), DARK_GRAY('8'), RED('c'), WHITE('f'), BOLD('l'), STRIKETHROUGH('m'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	public static String translateAlternateColorCodes(char altChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
