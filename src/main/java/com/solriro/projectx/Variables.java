/*
 * Holds shared chat strings built from Bukkit ChatColor codes: a coloured plugin tag, plus error
 * and help-listing strings that the command classes send to players.
 */
package com.solriro.projectx;

import org.bukkit.ChatColor;

public class Variables {
	
	
	/**
	 * Ends in a reset and a space, so any text appended after the tag starts uncoloured.
	 */
	public static String PREFIX = ChatColor.RED.toString() + ChatColor.BOLD + "Project" + ChatColor.WHITE + "-" + ChatColor.DARK_GRAY + ChatColor.BOLD + "X" + ChatColor.RESET + " ";
	/**
	 * Built from PREFIX once, when the class initialises, so a later assignment to PREFIX does not
	 * change this string.
	 */
	public static String ERROR_PERM_1 = PREFIX + ChatColor.RED + "You do not have the correct permission to perform this command!";
	public static String ERROR_LENGHT_1 = PREFIX + ChatColor.RED + "Not enough input to execute the command.";
	public static String HELP_HEADER_1 = ChatColor.RESET.toString() + ChatColor.DARK_GRAY.toString() + ChatColor.BOLD + ChatColor.STRIKETHROUGH + "======>" + ChatColor.RESET + ChatColor.RED.toString() + ChatColor.BOLD + " Project" + ChatColor.RESET + ChatColor.WHITE.toString() + "-" + ChatColor.RESET + ChatColor.DARK_RED.toString() + ChatColor.BOLD + "X " + ChatColor.RESET + ChatColor.DARK_GRAY.toString() + ChatColor.BOLD + ChatColor.STRIKETHROUGH +"<======" + ChatColor.RESET;
	public static String HELP_INDENT_1 = ChatColor.RESET.toString() + ChatColor.DARK_GRAY.toString() + "> " + ChatColor.RESET;
	
}
