// Stand-in for Minecraft's InteractionResult: the answer to a use without an item.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
