// Stand-in for Minecraft's Rarity of an item.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, EPIC
}
