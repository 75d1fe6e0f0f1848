/*
 * Runs the shared scenarios for the 1.0 build after pre-writing a configuration whose custom male
 * message, with &b turned into §b, is what the male command must print.
 */
package me.austin.gender;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class MainTest extends GenderTest {
    @Test
    void commandsStoreTheGenderThatChatShows() throws Exception {
        File config = new File(plugins, "Gender/Configuration.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "GenderMale: '&bYou are a boy'\n");
        commandsStoreTheGenderThatChatShows("1.0", "§bYou are a boy",
                "§8[§aGender§8] §7You have set your gender to §aFemale", "§8[§aGender§8] §7You have reset your gender");
    }
}
