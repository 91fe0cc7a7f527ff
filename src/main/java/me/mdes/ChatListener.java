/*
 * Listens to every chat event and diverts messages from toggled players into the staff channel,
 * reading both lists from the plugin passed to the constructor.
 */
package me.mdes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener{
	AChatx plugin;
	
	public ChatListener(AChatx plugin) {
		this.plugin = plugin;
	}
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		// Cancels the public message and shows it only to ops and players in AllowedPlayers.
		if(plugin.ToggledPlayers.contains(event.getPlayer())){
			// Cancelling stops the normal public broadcast. The sender sees their own line only if
			// the loop below reaches them.
			event.setCancelled(true);
			for(Player player1 : Bukkit.getOnlinePlayers()){
				if(player1.isOp() || plugin.AllowedPlayers.contains(player1)){
					player1.sendMessage(ChatColor.AQUA + "<" + event.getPlayer().getName() + "> " + event.getMessage());
				}
			}
		}
	}
}
