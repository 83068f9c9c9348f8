// Stand-in for Minecraft's Registries: names the registry that a tag or a register belongs to.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Each field is the registry itself here, where Minecraft's Registries holds only keys naming
 * them.
 */
public class Registries {
    public static final Registry<Block> BLOCK = BuiltInRegistries.BLOCK;
    public static final Registry<Item> ITEM = BuiltInRegistries.ITEM;
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = BuiltInRegistries.BLOCK_ENTITY_TYPE;
    public static final Registry<EntityType<?>> ENTITY_TYPE = BuiltInRegistries.ENTITY_TYPE;
    public static final Registry<SoundEvent> SOUND_EVENT = BuiltInRegistries.SOUND_EVENT;
}
