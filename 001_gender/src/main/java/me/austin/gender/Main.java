/*
 * Prefixes players' chat with a coloured gender tag and lets them set, change or clear it through
 * the gender command. onEnable must pass the SimpleAPI check before instance and configuration are
 * set, since PlayerJSON and the command replies use them. The command and the chat listener each
 * open the player's JSON file anew, so a saved value shows on the next message.
 */
package me.austin.gender;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import simple.brainsynder.utils.SpigotPluginHandler;

public class Main extends JavaPlugin implements Listener {
    public static Main instance;
    private Configuration configuration;
    @Override
    public void onEnable() {
        Plugin plugin = getServer().getPluginManager().getPlugin("SimpleAPI");
        if (plugin==null) {
            System.out.println(getDescription().getName() + " >> Missing dependency (SimpleAPI) Must have the plugin in order to work the plugin");
            // Without SimpleAPI the plugin stops here, registering no listener and loading no
            // config, and repeats the MissingAPI task from tick 0 every 2400 ticks.
            new MissingAPI(this).runTaskTimer(this, 0, 2400);
            return;
        }

        SpigotPluginHandler.registerPlugin(this, "Jordan", "0.9.5", "Gender", 19343);
        instance = this;
        configuration = new Configuration(this);
        configuration.loadDefaults();

        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        PlayerJSON playerFile = new PlayerJSON(p);
        String gender = playerFile.getString("Gender", false);
        // Players who never chose or who reset get the file default noGender, and their format is
        // left untouched.
        if (gender.equalsIgnoreCase("noGender")) return;
        // Any other stored value keeps gen empty, so only a colour reset is prepended.
        String gen = "";
        if (gender.equalsIgnoreCase("Male")) {
            gen = "§b[♂]";
        } else if (gender.equalsIgnoreCase("Female")) {
            gen = "§d[♀]";
        }
        // Prefixing the format rather than the message keeps the tag outside the player's text;
        // for Male the chat line starts with the aqua [♂] then a reset.
        e.setFormat(gen+ChatColor.RESET+e.getFormat());
    }

    public void sendHelpMessage(CommandSender sender) {
        for (String s : configuration.getStringList("HelpMessage")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
        }

    }
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
                             String[] args) {
        // The console has no player file, so it is turned away before PlayerJSON is built.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This plugin is for players only join the server in game to set your gender!");
            return true;
        }
        Player p = (Player) sender;
        PlayerJSON playerFile = new PlayerJSON(p);
        if (cmd.getName().equalsIgnoreCase("gender")) {
         if (args.length==0) {
             sendHelpMessage(sender);
         }else if (args[0].equalsIgnoreCase("male")) {
             if (p.hasPermission("gender.male")) {
                 playerFile.set("Gender", "Male");
                 playerFile.save();
                 p.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.GREEN+"Gender"+ChatColor.DARK_GRAY+"]"+ChatColor.GRAY+" You have set your gender to "+ChatColor.GREEN+"Male!");
             } else {
                 p.sendMessage(configuration.getString("NoPermission", true).replace("%perm%", "gender.male"));
                 // Returning false lets Bukkit also print the command's usage text after the
                 // denial message.
                 return false;
             }
         }else if (args[0].equalsIgnoreCase("female")) {
             if (p.hasPermission("gender.female")) {
                 playerFile.set("Gender", "Female");
                 playerFile.save();
                 p.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.GREEN+"Gender"+ChatColor.DARK_GRAY+"]"+ChatColor.GRAY+" You have set your gender to "+ChatColor.GREEN+"female!");
             } else {
                 p.sendMessage(configuration.getString("NoPermission", true).replace("%perm%", "gender.female"));
                 return false;
             }
         }else if (args[0].equalsIgnoreCase("reset")) {
             if (p.hasPermission("gender.reset")) {
                 // Reset writes the same noGender marker the file defaults to, which onChat treats
                 // as no tag.
                 playerFile.set("Gender", "noGender");
                 playerFile.save();
                 p.sendMessage(ChatColor.DARK_GRAY+"["+ChatColor.GREEN+"Gender"+ChatColor.DARK_GRAY+"]"+ChatColor.YELLOW+"Your gender has been reset! ");
             } else {
                 p.sendMessage(configuration.getString("NoPermission", true).replace("%perm%", "gender.reset"));
                 return false;
             }
         }else {
                sendHelpMessage(sender);
            }
        }
        return true;
    }
}
