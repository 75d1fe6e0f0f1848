// Stand-in for the SimpleAPI plugin.
package simple.brainsynder;

import org.bukkit.plugin.java.JavaPlugin;

public class SimpleAPI extends JavaPlugin {
}
