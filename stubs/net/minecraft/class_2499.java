// Stand-in for Minecraft's NBT list, printed as SNBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class class_2499 extends ArrayList<Object> {
    @Override
    public String toString() {
        return stream().map(class_2487::snbt).collect(Collectors.joining(",", "[", "]"));
    }
}
