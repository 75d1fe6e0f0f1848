// Stand-in for SimpleAPI's SpigotPluginHandler: prints the registration and calls no web site.
package simple.brainsynder.utils;

import org.bukkit.plugin.Plugin;

public class SpigotPluginHandler {
    public static void registerPlugin(Plugin plugin, String author, String version, String name, int resourceId) {
        System.out.println("[SimpleAPI] Registered " + name + " " + version + " by " + author + ", resource " + resourceId);
    }
}
