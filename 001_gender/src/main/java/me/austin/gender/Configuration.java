/*
 * Creates Configuration.yml for the plugin and fills in the help lines and the no-permission
 * template, which Main reads when answering the gender command.
 */
package me.austin.gender;

import java.util.Arrays;

import org.bukkit.plugin.Plugin;

import simple.brainsynder.files.FileMaker;

public class Configuration extends FileMaker {
    public Configuration(Plugin plugin) {
        super(plugin, "Configuration.yml");
    }

    @Override
    public void loadDefaults() {
        // Each key is written only when absent, so edits a server owner made to the file survive
        // reloads.
        if (!isSet("HelpMessage"))
        set("HelpMessage", Arrays.asList(
                "&7------------------[ &aGender2 &7]------------------",
                "&aHelp :",
                "&7Set Your gender as male by doing &a/gender male",
                "&7Set Your gender as female by doing &a/gender female",
                "&7Reset your gender to blank &a/gender reset",
                "&7------------------[ &aGender2 &7]------------------"
        ));
        if (!isSet("NoPermission"))
        set("NoPermission", "&7You do not have the permission node: &c%perm%");

    }
}
