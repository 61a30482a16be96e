// Stand-in for Minecraft's item stack: one item with its NBT, printed as SNBT.
package net.minecraft;

public class class_1799 {
    private final String item;
    /**
     * The count is fixed at 1, unlike Minecraft's stacks, whose count can be changed.
     */
    private final int count = 1;
    private class_2487 tag;

    public class_1799(String item) {
        this.item = item;
    }

    public void method_7977(class_2561 name) {
        class_2487 display = new class_2487();
        display.method_10566("Name", name.getString());
        method_7959("display", display);
    }

    public void method_7959(String key, class_2487 compound) {
        if (tag == null) tag = new class_2487();
        tag.method_10566(key, compound);
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public class_2487 method_7953(class_2487 compound) {
        compound.method_10566("id", item);
        compound.method_10567("Count", (byte) count);
        if (tag != null) compound.method_10566("tag", tag);
        return compound;
    }

    @Override
    public String toString() {
        return method_7953(new class_2487()).toString();
    }
}
