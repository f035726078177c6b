// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public interface OfflinePlayer {

	String getName();

	// The offline-mode UUID of the name
	default UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}
}
