// Stand-in for a Bukkit server: loads the plugins in ./plugins, then runs console lines until end of input:
// "op NAME", "NAME: /command", "NAME: chat line", or a command of the console.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    // Each plugin is a jar or class folder with a plugin.yml.
    public Server(File pluginsFolder, File... plugins) throws Exception {
        URL[] urls = new URL[plugins.length];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = plugins[i].toURI().toURL();
        }
        ClassLoader loader = new URLClassLoader(urls, Server.class.getClassLoader());
        List<JavaPlugin> loaded = new ArrayList<>();
        for (URL url : urls) {
            PluginDescriptionFile description = new PluginDescriptionFile(
                    new Yaml().load(new URLClassLoader(new URL[] {url}, null).getResourceAsStream("plugin.yml")));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
            plugin.init(this, description, new File(pluginsFolder, description.getName()));
            pluginManager.addPlugin(plugin);
            description.getCommands().keySet().forEach(name -> commands.put(name, plugin));
            loaded.add(plugin);
        }
        loaded.forEach(JavaPlugin::onEnable);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        // Unlike Bukkit, whose getPlayer gives null for anyone not online, this creates and keeps
        // a Player on the first lookup of a name.
        return players.computeIfAbsent(name, Player::new);
    }

    /**
     * Returns nothing, whereas Bukkit's dispatchCommand reports success as a boolean.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" +");
        String name = words[0].toLowerCase();
        JavaPlugin plugin = commands.get(name);
        if (plugin == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // Calls onCommand without testing the permission the command declares in plugin.yml,
            // which Bukkit tests first.
            if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(plugin.getDescription().getCommands().get(name).get("usage").replace("<command>", words[0]));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public String chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
        pluginManager.callEvent(event);
        String line = String.format(event.getFormat(), player.getName(), message);
        System.out.println(line);
        return line;
    }

    public static void main(String[] args) throws Exception {
        File folder = new File("plugins");
        folder.mkdirs();
        Server server = new Server(folder, folder.listFiles((dir, name) -> name.endsWith(".jar")));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] said = line.split(": ", 2);
            if (line.startsWith("op ")) {
                server.getPlayer(line.substring(3)).setOp(true);
            } else if (said.length == 1) {
                server.dispatchCommand(System.out::println, line);
            } else if (said[1].startsWith("/")) {
                server.dispatchCommand(server.getPlayer(said[0]), said[1]);
            } else {
                server.chat(server.getPlayer(said[0]), said[1]);
            }
        }
    }
}
