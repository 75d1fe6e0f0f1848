/*
 * Supplies the default entries of the plugin's YAML settings file, Configuration.yml, which Main
 * reads for its help text and its replies to the /gender command.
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
        // Each key is written only when it is absent, so values edited in the file are kept; the
        // &-prefixed help lines stay raw here and Main turns them into colours when it sends them.
        if (!isSet("HelpMessage")) set("HelpMessage", Arrays.asList(
                "&7------------------[ &aGender2 &7]------------------",
                "&aHelp :",
                "&7Set Your gender as male by doing &a/gender male",
                "&7Set Your gender as female by doing &a/gender female",
                "&7Reset your gender to blank &a/gender reset",
                "&7------------------[ &aGender2 &7]------------------"
        ));
        // %perm% is a placeholder that Main replaces with the permission node the player lacks.
        if (!isSet("NoPermission")) set("NoPermission", "&7You do not have the permission node: &c%perm%");
        if (!isSet("GenderReset")) set("GenderReset","&8[&aGender&8] &7You have reset your gender");
        if (!isSet("GenderMale")) set("GenderMale","&8[&aGender&8] &7You have set your gender to &aMale");
        if (!isSet("GenderFemale")) set("GenderFemale","&8[&aGender&8] &7You have set your gender to &aFemale");
    }
}
