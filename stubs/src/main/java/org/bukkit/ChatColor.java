// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED('c'), RESET('r'), DARK_GRAY('8'), GREEN('a'), GRAY('7'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, upper-case code letters are not lowered.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
