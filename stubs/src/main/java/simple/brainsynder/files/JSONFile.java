// Stand-in for SimpleAPI's JSONFile: missing keys fall back to the defaults.
package simple.brainsynder.files;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions.FlowStyle;

public abstract class JSONFile extends FileMaker {
    protected final Map<String, Object> defaults = new HashMap<>();

    public JSONFile(File file) {
        super(file);
        loadDefaults();
    }

    @Override
    public String getString(String key, boolean color) {
        return color(values.getOrDefault(key, defaults.get(key)), color);
    }

    @Override
    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void save() {
        save(FlowStyle.FLOW);
    }
}
