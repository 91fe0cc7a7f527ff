// Bukkit API stand-in.
package org.bukkit.command;

/**
 * An interface in Bukkit; a concrete class here.
 */
public class CommandSender{
	String name;
	boolean op;

	public CommandSender(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public boolean isOp(){
		return op;
	}
	public void setOp(boolean op){
		this.op = op;
	}
	public void sendMessage(String message){
		System.out.println(message);
	}
}
