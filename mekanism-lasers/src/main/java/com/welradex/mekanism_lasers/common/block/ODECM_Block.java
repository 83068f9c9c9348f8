/*
 * Handles player clicks on the ODECM block, on the logical server only. Clicking with a block item
 * checks the block against the common ores tag and, unless its registry id is in the configured
 * blacklist, stores it as the block entity's target. Clicking empty-handed runs a fresh structure
 * check for the block entity's current tier. It then reports either progress toward the next
 * output or the first mismatched position and the block expected there. Client-side calls and
 * tiles of any other type fall through to the Mekanism parent handling.
 */
package com.welradex.mekanism_lasers.common.block;

import com.welradex.mekanism_lasers.Config;
import com.welradex.mekanism_lasers.common.block_entity.ODECM_BlockEntity;
import com.welradex.mekanism_lasers.common.multiblock.OreGeneratorBase;

import java.util.List;

import mekanism.common.block.prefab.BlockTile;
import mekanism.common.content.blocktype.BlockTypeTile;
import mekanism.common.resource.BlockResourceInfo;
import mekanism.common.tile.base.TileEntityMekanism;
import mekanism.common.util.WorldUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class ODECM_Block extends BlockTile.BlockTileModel<ODECM_BlockEntity, BlockTypeTile<ODECM_BlockEntity>> {

    /**
     * Shared tag in the "c" namespace; a held block counts as an ore only if its built-in registry
     * holder carries this tag.
     */
    public static final TagKey<Block> ORES_TAG = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores"));
    public static List<String> pattern = List.of(
            ""
    );

    /**
     * Only the map colour is set here, taken from Mekanism's steel resource; every other property
     * comes from the block type passed in.
     */
    public ODECM_Block(BlockTypeTile<ODECM_BlockEntity> type) {
        super(type, properties ->
          properties.mapColor(BlockResourceInfo.STEEL.getMapColor())
        );
    }

    @Override
    @NotNull
    protected ItemInteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, @NotNull Level world,
                                              @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // State is changed only on the server; on the client both handlers go straight to the
        // parent.
        if (!world.isClientSide) {
            TileEntityMekanism tile = WorldUtils.getTileEntity(TileEntityMekanism.class, world, pos);
            if (tile instanceof ODECM_BlockEntity blockEntity) {
                // Any block item ends the interaction with SUCCESS, even one that is not an ore.
                // The item's own use, such as placing it against this block, therefore does not
                // run.
                if (stack.getItem() instanceof BlockItem blockItem) {
                    Block block = blockItem.getBlock();
                    boolean isOre = block.builtInRegistryHolder().is(ORES_TAG);
                    if (isOre) {
                        List<? extends String> blacklist = Config.blacklistedOres.get();
                        // Blacklist entries are compared with the full registry id string in
                        // namespace:path form, so an entry must match that form exactly.
                        boolean contains = blacklist.contains(BuiltInRegistries.BLOCK.getKey(block).toString());

                        if (!contains)
                            blockEntity.setItem(block);
                        else
                            player.sendSystemMessage(Component.literal("This ore has been blacklisted!"));
                    }
                    return ItemInteractionResult.SUCCESS;
                }
            }
        }

        return super.useItemOn(stack, state, world, pos, player, hand, hit);
    }

    @Override
    @NotNull
    protected InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level world, @NotNull BlockPos pos, @NotNull Player player,
                                               @NotNull BlockHitResult hit) {
        if (!world.isClientSide) {
            TileEntityMekanism tile = WorldUtils.getTileEntity(TileEntityMekanism.class, world, pos);
            if (tile instanceof ODECM_BlockEntity blockEntity) {

                OreGeneratorBase typeV = blockEntity.getVType();
                // The tier's index picks its multiplier from the configured list. The shown target
                // is the base progress divided by it and rounded, e.g. base 1000 with multiplier 2
                // shows 500, the same threshold the block entity uses.
                float amount = Config.ODECM_Generator.get().get(typeV.getIndex()).floatValue();

                // This is a fresh check rather than the block entity's cached result, so the
                // message reflects the blocks as they stand now.
                OreGeneratorBase.BuildCheckResult canBuild = blockEntity.getVType().canBuild(blockEntity.getBlockPos(), world);
                if (canBuild.success()) {
                    // The target is printed as its default block state, or as null when no target
                    // is set.
                    player.sendSystemMessage(Component.literal("Progress: " + blockEntity.getProgress() + "/" + Math.round(Config.ODECM_Progress.getAsInt() / amount) + " (of " + blockEntity.getItem() + ")"));
                } else
                    player.sendSystemMessage(Component.literal("Cant build!   (" + canBuild.pos().toShortString() + ", " + canBuild.expected().toString() + ")"));


                // Returns PASS after sending the message, so the parent handler is not reached for
                // this tile.
                return InteractionResult.PASS;
            }
        }
        return super.useWithoutItem(state, world, pos, player, hit);
    }
}
