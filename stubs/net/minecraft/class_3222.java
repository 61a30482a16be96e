// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1297 {
    private final class_1661 inventory = new class_1661();
    public final List<class_1799> dropped = new ArrayList<>();

    public class_3222() {
        super(null);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Only records the stack; the game spawns it as an entity.
     */
    public void method_7328(class_1799 stack, boolean throwRandomly) {
        dropped.add(stack);
    }
}
