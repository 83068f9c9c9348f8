// Stand-in for Minecraft's ItemInteractionResult: the answer to a use with an item; PASS goes on to the use without it.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, PASS
}
