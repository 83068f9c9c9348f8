// Stand-in for Minecraft's CompoundTag: named values that a block entity saves and loads.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }

    /**
     * A value stored with putLong reads as 0 through getInt here, while Minecraft converts any
     * numeric tag.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public long getLong(String key) { return values.get(key) instanceof Long value ? value : 0; }
    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }

    public boolean contains(String key) {
        return values.containsKey(key);
    }
}
