/*
 * Holds statistics.yml as one static YAML document shared by the plug-in. setup must run before
 * getData, saveData or reloadData, because it sets the file they read and write. Changes made
 * through getData stay in memory until saveData writes them, and reloadData drops any unsaved
 * changes.
 */
package com.solriro.projectx.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Statistics {

	private static File file;
	private static YamlConfiguration data;

	/**
	 * Creates statistics.yml and its folder when missing, then loads it.
	 */
	public static void setup(File dataFolder) {
		file = new File(dataFolder, "statistics.yml");
		try {
			dataFolder.mkdirs();
			// createNewFile leaves an existing file as it is, so stored data survives a restart.
			file.createNewFile();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		reloadData();
	}

	public static YamlConfiguration getData() {
		return data;
	}

	public static void saveData() {
		try {
			data.save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void reloadData() {
		data = YamlConfiguration.loadConfiguration(file);
	}
}
