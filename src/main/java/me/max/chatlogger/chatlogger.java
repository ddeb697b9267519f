package me.max.chatlogger;

import java.util.Date;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class chatlogger extends JavaPlugin implements Listener{
  //Server logger
  Logger log = Logger.getLogger("Minecraft");
  //Boolean for whether the logger is diabled or enabled
  public boolean enabled;
  //Player name
  public String name;
  //Player message
  public String message;
  //Time of the message
  public Long time;
  
  @Override
  public void onDisable(){
    log.info("Chatlogger has been disabled!");
  }
 
  @Override
  public void onEnable(){
    getServer().getPluginManager().registerEvents(this, this);
    
    loadConfiguration();
    log.info("Chatlogger has been enabled!"); 
  }
  
 
  
  @EventHandler
  public void onPlayerChat(PlayerChatEvent event){
    if (enabled==true)
    {
    name = event.getPlayer().getDisplayName();
    message = event.getMessage();
    time = new Date().getTime();
    // Only the latest message per display name is kept under this key, stored as epoch
    // milliseconds then text.
    getConfig().set("Chat"+name, time+": "+ message);
    saveConfig();
    }
  }
  
  //Loads Configuration file
  public void loadConfiguration()
  {
    enabled = getConfig().getBoolean("Data.enabled");
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    Player player = null;
    if(sender instanceof Player)
      player = (Player) sender;
    
    // Only players can enable, since player is used without a null check.
    if(cmd.getName().equalsIgnoreCase("enable") && sender instanceof Player)
    {
      player.sendMessage(ChatColor.GREEN+ "Chat Log is enabled!!!");
      getConfig().set("Data.enabled", true);
      // Re-reading the config updates the enabled flag and saves it, so the change applies at once
      // and persists.
      loadConfiguration();
    }
  
    //Command to disable the logging
    if(cmd.getName().equalsIgnoreCase("disable"))
    {
      // Console can disable too; only players get the reply.
      if(player != null)
        player.sendMessage(ChatColor.RED+"Chat Log is disabled!!!");
      getConfig().set("Data.enabled", false);
      loadConfiguration();
    }
    return true;
  }
  
}
