// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit{
	static Server server;

	/**
	 * Yields an Iterable; Bukkit returns a Collection.
	 */
	public static Iterable<Player> getOnlinePlayers(){
		return server.players.values();
	}
}
