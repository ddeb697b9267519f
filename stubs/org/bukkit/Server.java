// Stand-in for the Minecraft server, and the program's start.
package org.bukkit;

import java.util.*;
import me.max.chatlogger.chatlogger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Runs the plugin from standard input, unlike Bukkit: each line is a sender name, then a chat
 * message or slash command.
 */
public class Server {
  Listener listener;

  public Server getPluginManager() { return this; }
  public void registerEvents(Listener listener, Object plugin) { this.listener = listener; }

  public static void main(String[] args) throws Exception {
    chatlogger plugin = new chatlogger();
    plugin.server = new Server();
    plugin.onEnable();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] line = in.nextLine().split(" ", 2);
      Player player = () -> line[0];
      if (line[1].startsWith("/")) {
        String[] words = line[1].substring(1).split(" ");
        plugin.onCommand(line[0].equals("console") ? new CommandSender() {} : player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
      } else
        for (var method : plugin.server.listener.getClass().getMethods())
          if (method.isAnnotationPresent(EventHandler.class)) method.invoke(plugin.server.listener, new PlayerChatEvent(player, line[1]));
    }
    plugin.onDisable();
  }
}
