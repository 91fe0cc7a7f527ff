/*
 * Runs a staff chat channel. onEnable registers a ChatListener that shares this instance, and
 * onCommand handles the a, a.add, a.remove and a.toggle labels. Ops always belong to the channel.
 * AllowedPlayers adds non-op members. ToggledPlayers marks members whose ordinary chat the
 * listener reroutes into the channel. Both lists are held only in memory as Player objects, and
 * copy-on-write lists let the asynchronous chat listener read them while commands change them.
 */
package me.mdes;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class AChatx extends JavaPlugin{
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static AChatx plugin;
	public CopyOnWriteArrayList<Player> AllowedPlayers = new CopyOnWriteArrayList<Player>();
	public CopyOnWriteArrayList<Player> ToggledPlayers = new CopyOnWriteArrayList<Player>();	
	
	public void onEnable(){
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " v" + pdffile.getVersion() + " Has Been Enabled"); 
		this.getServer().getPluginManager().registerEvents(new ChatListener(this), this);
	}
	
	public void onDisable(){
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " v" + pdffile.getVersion() + " Has Been Disabled");
	}
	/**
	 * Dispatches on the typed label. It returns false only when a.add or a.remove has no argument,
	 * which makes Bukkit show the usage; every other path returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){

		if(commandLabel.equalsIgnoreCase("a")){
			// A space is appended after each argument, so "/a hi all" yields "hi all " with a
			// trailing space.
			String message = "";
			for(int z = 0; z < args.length; z++){
				message = message + args[z];
				message = message + " ";
			}
			if(sender instanceof Player){
				Player player = (Player) sender;
				// Non-members get no reply and their message is dropped.
				if((player.isOp() || AllowedPlayers.contains(player))){
					for(Player player1 : Bukkit.getOnlinePlayers()){
						if(player1.isOp() || AllowedPlayers.contains(player1)){
							player1.sendMessage(ChatColor.AQUA + "<" + sender.getName() + "> " + message);
						}
					}
				}
			}else if(!(sender instanceof Player)){
				// Any non-player sender, such as the console, may always broadcast, labelled
				// "<Console>".
				for(Player player1 : Bukkit.getOnlinePlayers()){
					if(player1.isOp() || AllowedPlayers.contains(player1)){
						player1.sendMessage(ChatColor.AQUA + "<Console> " + message);
					}
				}
			}
		}	
		if(commandLabel.equalsIgnoreCase("a.add")){
			if(args.length == 0){
				return false;
			}
			// Player senders must be op. A non-op player falls through with no effect and no
			// reply.
			if(sender instanceof Player && sender.isOp()){
				for(Player player : Bukkit.getOnlinePlayers()){
					// Only online players are matched, case-insensitively. A name that is already
					// listed or not found produces no message.
					if(player.getName().equalsIgnoreCase(args[0])){
						if(!AllowedPlayers.contains(player)){
							AllowedPlayers.add(player);
							sender.sendMessage(ChatColor.AQUA + player.getName() + " added to achat");
							logger.info(player.getName() + " added to achat");
						}
					}
				}
			}else if(!(sender instanceof Player)){
				for(Player player : Bukkit.getOnlinePlayers()){
					if(player.getName().equalsIgnoreCase(args[0])){
						if(!AllowedPlayers.contains(player)){
							AllowedPlayers.add(player);
							logger.info(player.getName() + " added to achat");
						}
					}
				}
			}
		}else if(commandLabel.equalsIgnoreCase("a.remove")){
			if(args.length == 0){
				return false;
			}
			if(sender instanceof Player && sender.isOp()){
				// Removing during the loop is allowed because a copy-on-write iterator walks a
				// snapshot. The break stops after the first match.
				for(Player player : AllowedPlayers){
					if(player.getName().equalsIgnoreCase(args[0])){
						AllowedPlayers.remove(player);
						// The toggle is cleared too, so a removed player's chat is no longer
						// rerouted.
						ToggledPlayers.remove(player);
						sender.sendMessage(ChatColor.AQUA + player.getName() + " removed from achat");
						logger.info(player.getName() + " removed from achat");
						break;
					}
				}
			}else if(!(sender instanceof Player)){
				for(Player player : AllowedPlayers){
					if(player.getName().equalsIgnoreCase(args[0])){
						AllowedPlayers.remove(player);
						ToggledPlayers.remove(player);
						logger.info(player.getName() + " removed from achat");
						break;
					}
				}
			}			
		}else if(commandLabel.equalsIgnoreCase("a.toggle")){
			// Each use flips the sender's membership in ToggledPlayers. Console senders are
			// ignored.
			if(sender instanceof Player){
				Player player = (Player) sender;
				if((player.isOp() || AllowedPlayers.contains(player))){
					if(!ToggledPlayers.contains(player)){
						ToggledPlayers.add(player);
						player.sendMessage(ChatColor.AQUA + "Admin chat toggled on.");
					}else{
						ToggledPlayers.remove(player);
						player.sendMessage(ChatColor.AQUA + "Admin chat toggled off.");
					}

				}
			}
		}
		return true;	
	}
}
