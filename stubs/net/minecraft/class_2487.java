// Stand-in for Minecraft's NBT compound, in insertion order, printed as SNBT.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10556(String key, boolean value) {
        method_10567(key, (byte) (value ? 1 : 0));
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    /**
     * Takes any Object, where Minecraft's compound accepts only NBT elements.
     */
    public void method_10566(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + snbt(e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }

    static String snbt(Object value) {
        if (value instanceof Byte) return value + "b";
        if (value instanceof String s) return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        return String.valueOf(value);
    }
}
