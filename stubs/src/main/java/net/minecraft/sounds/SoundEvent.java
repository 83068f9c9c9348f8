// Stand-in for Minecraft's SoundEvent: the mod registers none.
package net.minecraft.sounds;

public class SoundEvent {
}
