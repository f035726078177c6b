// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			Map<String, Object> root = new Yaml().load(reader);
			if (root != null) {
				config.root = root;
			}
		} catch (IOException e) {
			// a missing or unreadable file loads empty
		}
		return config;
	}

	public String getString(String path, String def) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? def : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is stored as null here, unlike Bukkit, which removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		// Parent folders are not created here, unlike Bukkit's save.
		try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml().dump(root, writer);
		}
	}
}
