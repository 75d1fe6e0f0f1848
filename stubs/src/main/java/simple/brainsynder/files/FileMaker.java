// Stand-in for SimpleAPI's FileMaker: a YAML file, written on each set.
package simple.brainsynder.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;

public abstract class FileMaker {
    private final File file;
    final Map<String, Object> values;

    public FileMaker(Plugin plugin, String fileName) {
        this(new File(plugin.getDataFolder(), fileName));
    }

    FileMaker(File file) {
        this.file = file;
        try {
            Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            values = read == null ? new LinkedHashMap<>() : read;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void loadDefaults();

    public boolean isSet(String key) {
        return values.containsKey(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
        save(FlowStyle.BLOCK);
    }

    public String getString(String key, boolean color) {
        return color(values.get(key), color);
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String key) {
        return (List<String>) values.get(key);
    }

    static String color(Object value, boolean color) {
        return color ? ChatColor.translateAlternateColorCodes('&', (String) value) : (String) value;
    }

    // FLOW style with double-quoted scalars writes JSON.
    void save(FlowStyle style) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(style);
        if (style == FlowStyle.FLOW) {
            options.setDefaultScalarStyle(DumperOptions.ScalarStyle.DOUBLE_QUOTED);
        }
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml(options).dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
