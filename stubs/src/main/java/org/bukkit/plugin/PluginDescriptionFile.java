// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    /**
     * Nothing checks that name and main are present, which Bukkit requires.
     */
    public PluginDescriptionFile(Map<String, Object> yaml) {
        this.yaml = yaml;
    }

    public String getName() {
        return (String) yaml.get("name");
    }

    public String getMain() {
        return (String) yaml.get("main");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, String>> getCommands() {
        return (Map<String, Map<String, String>>) yaml.getOrDefault("commands", Map.of());
    }
}
