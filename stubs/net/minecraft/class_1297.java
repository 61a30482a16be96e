// Stand-in for Minecraft's entity, with an optional custom name.
package net.minecraft;

public class class_1297 {
    private final class_2561 customName;

    public class_1297(class_2561 customName) {
        this.customName = customName;
    }

    public boolean method_16914() {
        return customName != null;
    }

    public class_2561 method_5477() {
        return customName;
    }
}
