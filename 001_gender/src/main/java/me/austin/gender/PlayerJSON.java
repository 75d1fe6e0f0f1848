/*
 * Stores one JSON file per player, named by UUID under PlayerData.
 */
package me.austin.gender;

import java.io.File;

import org.bukkit.entity.Player;

import simple.brainsynder.files.JSONFile;

public class PlayerJSON extends JSONFile {

    public PlayerJSON(Player player) {
        super(new File(new File(Main.instance.getDataFolder()+ "/PlayerData"), player.getUniqueId()+".json"));
    }

    @Override
    public void loadDefaults() {
        // Unchosen players read noGender, which onChat skips.
        defaults.put("Gender", "noGender");
    }
}
