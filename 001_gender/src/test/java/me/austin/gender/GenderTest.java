/*
 * Shared JUnit scenarios that each build's MainTest runs with its own expected texts. start sends
 * System.out into an in-memory buffer and boots the stubs' Server over a temporary plugins folder,
 * adding the stub SimpleAPI classes only when asked. Each check dispatches a command or chat and
 * compares what printed returns; printed empties the buffer, so every assertion sees only output
 * since the previous call.
 */
package me.austin.gender;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Both parts' tests: each part's MainTest runs these on its own Main, on the stand-in server.
abstract class GenderTest {
    @TempDir
    File plugins;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    void start(boolean simpleAPI) throws Exception {
        // Autoflush makes each println reach out at once, which the polling loop in the
        // missing-SimpleAPI test relies on.
        System.setOut(new PrintStream(out, true, UTF_8));
        File classes = new File("target/classes");
        // Paths are relative to the module directory; Server reads a plugin.yml from each entry,
        // so without the second folder SimpleAPI never loads.
        server = new Server(plugins, simpleAPI ? new File[] {classes, new File("../stubs/target/classes")} : new File[] {classes});
    }

    String printed() {
        String printed = out.toString(UTF_8);
        out.reset();
        return printed;
    }

    /**
     * The chat line after the command shows which prefix, if any, the plugin now puts before the
     * name.
     */
    String commandThenChat(Player player, String command) {
        server.dispatchCommand(player, command);
        server.chat(player, "hi");
        return printed();
    }

    void commandsStoreTheGenderThatChatShows(String version, String male, String female, String reset) throws Exception {
        start(true);
        assertEquals("[SimpleAPI] Registered Gender " + version + " by Jordan, resource 19343\n", printed());
        assertTrue(new File(plugins, "Gender/Configuration.yml").exists());
        Player steve = server.getPlayer("Steve");
        File json = new File(plugins, "Gender/PlayerData/" + steve.getUniqueId() + ".json");
        // Not yet an operator, the stub player holds no permission, so onCommand returns false,
        // Server prints the usage and no data file appears.
        assertEquals("[to Steve] §7You do not have the permission node: §cgender.male\n"
                + "[to Steve] /gender [male|female|reset]\n<Steve> hi\n", commandThenChat(steve, "/gender male"));
        assertFalse(json.exists());

        steve.setOp(true);
        assertEquals("[to Steve] " + male + "\n§b[♂]§r<Steve> hi\n", commandThenChat(steve, "/gender male"));
        // The data file is JSON named by the player's offline UUID.
        assertEquals("{\"Gender\": \"Male\"}\n", Files.readString(json.toPath()));
        assertEquals("[to Steve] " + female + "\n§d[♀]§r<Steve> hi\n", commandThenChat(steve, "/gender female"));
        assertEquals("[to Steve] " + reset + "\n<Steve> hi\n", commandThenChat(steve, "/gender reset"));

        server.dispatchCommand(steve, "/gender what");
        String border = "[to Steve] §7------------------[ §aGender2 §7]------------------\n";
        assertEquals(border + "[to Steve] §aHelp :\n[to Steve] §7Set Your gender as male by doing §a/gender male\n"
                + "[to Steve] §7Set Your gender as female by doing §a/gender female\n"
                + "[to Steve] §7Reset your gender to blank §a/gender reset\n" + border, printed());
        // A lambda sender acts as the console; being no Player, it is refused.
        server.dispatchCommand(message -> System.out.println(message), "gender");
        assertEquals("§cThis plugin is for players only join the server in game to set your gender!\n", printed());
    }

    @Test
    void withoutSimpleAPIItWarnsAndLeavesChat() throws Exception {
        start(false);
        String warning = "Gender >> Missing dependency (SimpleAPI) Must have the plugin in order to work the plugin\n";
        // Main warns at once, then MissingAPI on its timer.
        for (int i = 0; i < 100 && out.size() < 2 * warning.length(); i++) {
            Thread.sleep(20);
        }
        assertEquals(warning + warning, printed());
        assertEquals("<Steve> hi", server.chat(server.getPlayer("Steve"), "hi"));
        assertFalse(new File(plugins, "Gender/Configuration.yml").exists());
    }
}
