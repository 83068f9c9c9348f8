// Stand-in for Minecraft's EntityType: the mod registers none.
package net.minecraft.world.entity;

public class EntityType<T> {
}
