// Stand-in for the Bukkit server API, which no registry here serves; main() is the console host.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final CommandSender console = new CommandSender("console", List.of());
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();
	private static JavaPlugin plugin;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	// Any case matches
	public static Player getPlayer(String name) {
		// An exact name in any letter case is required here, unlike Bukkit, which also matches a
		// name by its start.
		return players.get(name.toLowerCase());
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		return player != null ? player : () -> name;
	}

	public static PluginManager getPluginManager() {
		// Each call gives a new manager that ignores the plugin argument, unlike Bukkit, which
		// throws when the plug-in is not enabled.
		return (listener, plugin) -> listeners.add(listener);
	}

	// Starts the plug-in that plugin.yml names, its data folder in pluginsFolder, no one online
	@SuppressWarnings("unchecked")
	public static void load(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		players.clear();
		listeners.clear();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	// Runs one console line: join, quit, a command or chat, as README.md shows
	public static void run(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
		} else if (words[0].equals("quit")) {
			players.remove(words[1].toLowerCase());
		} else if (sender != null && line.startsWith(words[0] + " /")) {
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (sender instanceof Player) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, line.substring(words[0].length()).trim());
			callEvent(event);
			if (!event.isCancelled()) {
				for (Player player : getOnlinePlayers()) {
					// Every online player receives the line here, unlike Bukkit, which sends only
					// to the event's recipients.
					player.sendMessage(String.format(event.getFormat(), event.getPlayer().getDisplayName(), event.getMessage()));
				}
			}
		} else {
			System.out.println("No player " + words[0] + " is online.");
		}
	}

	// Calls each registered @EventHandler method whose parameter takes the event
	private static void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				run(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
