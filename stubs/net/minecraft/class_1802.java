// Stand-in for Minecraft's items, by their ids.
package net.minecraft;

/**
 * Items are id strings here, not Item objects.
 */
public class class_1802 {
    public static final String field_8607 = "minecraft:sheep_spawn_egg";
    public static final String field_8433 = "minecraft:cow_spawn_egg";
    public static final String field_8493 = "minecraft:pig_spawn_egg";
    public static final String field_8299 = "minecraft:mooshroom_spawn_egg";
    public static final String field_8545 = "minecraft:shulker_box";
}
