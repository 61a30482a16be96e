package briteren.modid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;

public class ShulkerBoxUtils {

    /**
     * Splits 'fullList' into chunks of the given 'size'. (Max 27 for a shulker box.)
     */
    public static List<List<class_1799>> partitionList(List<class_1799> fullList, int size) {
        List<List<class_1799>> partitions = new ArrayList<>();
        for (int i = 0; i < fullList.size(); i += size) {
            int end = Math.min(fullList.size(), i + size);
            partitions.add(fullList.subList(i, end));
        }
        return partitions;
    }

    /**
     * Creates a shulker box item stack with the given name and the given items placed
     * in sequential slots starting at 0.
     */
    public static class_1799 createShulkerBox(String boxName, List<class_1799> items) {
        class_1799 shulkerBoxStack = new class_1799(class_1802.field_8545);
        shulkerBoxStack.method_7977(class_2561.method_43470(boxName));

        // Build the "BlockEntityTag" NBT for the shulker box
        class_2487 blockEntityTag = new class_2487();
        class_2499 nbtItemList = new class_2499();

        for (int slot = 0; slot < items.size(); slot++) {
            class_1799 stack = items.get(slot);
            if (!stack.method_7960()) {
                class_2487 stackTag = new class_2487();
                stackTag.method_10567("Slot", (byte) slot);
                stack.method_7953(stackTag);
                nbtItemList.add(stackTag);
            }
        }

        blockEntityTag.method_10566("Items", nbtItemList);
        shulkerBoxStack.method_7959("BlockEntityTag", blockEntityTag);

        return shulkerBoxStack;
    }
}
