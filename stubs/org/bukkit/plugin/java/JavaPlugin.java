// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.TreeMap;
import org.bukkit.Server;

/**
 * Keeps config in memory; saveConfig prints it, unlike Bukkit, which writes config.yml.
 */
public abstract class JavaPlugin {
  public Server server;
  final Config config = new Config();

  public abstract void onEnable();
  public abstract void onDisable();
  public Server getServer() { return server; }
  public Config getConfig() { return config; }
  public void saveConfig() { System.out.println("saved config: " + config); }

  public static class Config extends TreeMap<String, Object> {
    public void set(String path, Object value) { put(path, value); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public Config options() { return this; }
    public void copyDefaults(boolean copy) {}
  }
}
