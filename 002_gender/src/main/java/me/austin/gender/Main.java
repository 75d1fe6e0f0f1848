/*
 * Adds a coloured gender symbol in front of player chat and lets players choose it with the
 * /gender command. On enable it checks for the SimpleAPI plugin; without it, only a repeating
 * MissingAPI task is started, and neither the settings file nor the chat listener is set up. The
 * command stores Male, Female or noGender under the "Gender" key of a per-player PlayerJSON, and
 * the chat handler reads that same key on every message to pick the prefix.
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
	/**
	 * Set only after the dependency check passes, so it stays null when SimpleAPI is absent.
	 */
	public static Main instance;

	private Configuration configuration;
	@Override
	public void onEnable() {
		Plugin plugin = getServer().getPluginManager().getPlugin("SimpleAPI");
		if (plugin == null) {
			System.out.println(getDescription().getName() + " >> Missing dependency (SimpleAPI) Must have the plugin in order to work the plugin");
			// The task starts at once and repeats every 2400 ticks, which is two minutes at the
			// standard 20 ticks per second.
			new MissingAPI(this).runTaskTimer(this,0,2400);
			return;
		}
		SpigotPluginHandler.registerPlugin(this,"Jordan","1.0","Gender",19343);
		instance = this;
		configuration = new Configuration(this);
		// Fills in missing keys before any command reads them.
		configuration.loadDefaults();
		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		PlayerJSON playerFile = new PlayerJSON(p);
		String gender = playerFile.getString("Gender", false);
		if (gender.equalsIgnoreCase("noGender")) {
			return;
		}
		String gen = "";
		if (gender.equalsIgnoreCase("Male")) {
			gen = "§b[♂]";
		}else if (gender.equalsIgnoreCase("Female")) {
			gen = "§d[♀]";
		}
		// Prepending keeps the server's existing format placeholders intact, and ChatColor.RESET
		// stops the symbol's colour running into the rest of the line. A stored value other than
		// Male or Female leaves gen empty, so only the reset code is added.
		e.setFormat(gen + ChatColor.RESET + e.getFormat());
	}

	public void sendHelpMessage(CommandSender sender) {
		for (String s : configuration.getStringList("HelpMessage")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',s));
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "This plugin is for players only join the server in game to set your gender!");
			return true;
		}
		Player p = (Player) sender;
		PlayerJSON playerFile = new PlayerJSON(p);

		if (cmd.getName().equalsIgnoreCase("gender")) {
			if (args.length == 0) {
				sendHelpMessage(sender);
			}else if (args[0].equalsIgnoreCase("male")) {
				if (!p.hasPermission("gender.male")) {
						p.sendMessage(configuration.getString("NoPermission",true).replace("%perm%", "gender.male"));
						// Returning false makes Bukkit also show the command's usage text after
						// the denial message.
						return false;
				}
				playerFile.set("Gender", "Male");
				playerFile.save();
				p.sendMessage(configuration.getString("GenderMale",true));
				return true;
			}else if (args[0].equalsIgnoreCase("female")) {
				if (!p.hasPermission("gender.female")) {
					p.sendMessage(configuration.getString("NoPermission",true).replace("%perm%", "gender.female"));
					return false;
				}
				playerFile.set("Gender","Female");
				playerFile.save();
				p.sendMessage(configuration.getString("GenderFemale",true));
				return true;
			}else if (args[0].equalsIgnoreCase("reset")) {
				if (!p.hasPermission("gender.reset")) {
					p.sendMessage(configuration.getString("NoPermission",true).replace("%perm%", "gender.reset"));
					return false;
				}
				playerFile.set("Gender", "noGender");
				playerFile.save();
				p.sendMessage(configuration.getString("GenderReset", true));
				return true;
			}else{
				// An unknown first argument falls back to the help text, the same as giving no
				// arguments.
				sendHelpMessage(sender);
			}
		}
		return true;
	}
}
