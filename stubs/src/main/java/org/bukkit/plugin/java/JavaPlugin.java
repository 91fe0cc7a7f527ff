// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin{
	Server server;
	PluginDescriptionFile description;

	public void init(Server server, PluginDescriptionFile description){
		this.server = server;
		this.description = description;
	}
	public PluginDescriptionFile getDescription(){
		return description;
	}
	public Server getServer(){
		return server;
	}
	/**
	 * Abstract here; Bukkit gives these empty defaults, so plugins must override all three.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
