/*
 * Console warning task: each run prints the plugin's name from its description and says SimpleAPI
 * is missing; callers schedule it, such as with runTaskTimer.
 */
package me.austin.gender;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class MissingAPI extends BukkitRunnable {
    private final Plugin plugin;

    public MissingAPI(Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        System.out.println(plugin.getDescription().getName() + " >> Missing dependency (SimpleAPI) Must have the plugin in order to work the plugin");
    }
}
