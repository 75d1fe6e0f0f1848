/*
 * Runs the shared scenarios for the 0.9.5 build; note its lower-case female and the trailing space
 * after the reset message.
 */
package me.austin.gender;

import org.junit.jupiter.api.Test;

class MainTest extends GenderTest {
    @Test
    void commandsStoreTheGenderThatChatShows() throws Exception {
        commandsStoreTheGenderThatChatShows("0.9.5", "§8[§aGender§8]§7 You have set your gender to §aMale!",
                "§8[§aGender§8]§7 You have set your gender to §afemale!", "§8[§aGender§8]§eYour gender has been reset! ");
    }
}
