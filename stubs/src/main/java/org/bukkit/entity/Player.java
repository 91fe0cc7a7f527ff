// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	public Player(String name){
		super(name);
	}
	/**
	 * Prints with a name prefix instead of sending to a client.
	 */
	public void sendMessage(String message){
		System.out.println("[" + getName() + "] " + message);
	}
}
