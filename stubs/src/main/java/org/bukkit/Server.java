// Stand-in for the server: loads the plug-in and reads console lines.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	LinkedHashMap<String, Player> players = new LinkedHashMap<String, Player>();
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}
	/**
	 * Bukkit's Server is an interface; here main runs the whole session and fires chat events on
	 * the calling thread.
	 */
	public static void main(String[] args) throws Exception{
		Server server = Bukkit.server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String line = in.nextLine();
			String name = line.substring(line.indexOf(" ") + 1);
			CommandSender sender = new CommandSender("Console");
			if(line.startsWith("join ")){
				server.players.put(name, new Player(name));
				continue;
			}else if(line.startsWith("op ")){
				server.players.get(name).setOp(true);
				continue;
			}else if(!line.startsWith("/")){
				sender = server.players.get(line.substring(0, line.indexOf(": ")));
				line = line.substring(line.indexOf(": ") + 2);
			}
			String[] words = line.substring(1).split(" ");
			if(!line.startsWith("/")){
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, line);
				server.pluginManager.callEvent(event);
				if(!event.isCancelled()){
					for(Player player : server.players.values()){
						player.sendMessage("<" + sender.getName() + "> " + line);
					}
				}
			}else if(description.getCommands().containsKey(words[0])){
				// The result is ignored; Bukkit would show usage text on false.
				plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
