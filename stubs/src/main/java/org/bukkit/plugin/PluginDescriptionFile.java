// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile{
	Map<String, Object> yml;

	/**
	 * No validation, unlike Bukkit, which rejects a missing name, version or main.
	 */
	public PluginDescriptionFile(InputStream stream){
		yml = new Yaml().load(stream);
	}
	public String getName(){
		return (String) yml.get("name");
	}
	public String getVersion(){
		return String.valueOf(yml.get("version"));
	}
	public String getMain(){
		return (String) yml.get("main");
	}
	public Map<?, ?> getCommands(){
		return (Map<?, ?>) yml.get("commands");
	}
}
