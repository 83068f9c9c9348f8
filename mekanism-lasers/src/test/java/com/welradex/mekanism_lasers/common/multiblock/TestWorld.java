package com.welradex.mekanism_lasers.common.multiblock;

import com.welradex.mekanism_lasers.MekanismLasers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

/** The mod booted once by the loader, and the generators' structures built block by block. */
public final class TestWorld {
    /**
     * Loaded once, when TestWorld is first used.
     */
    public static final ModLoader MOD = ModLoader.load(MekanismLasers.class);

    /** Places every block of the generator around the ODECM at core, turned a quarter turn `rotation` times. */
    public static void build(Level level, OreGeneratorBase generator, BlockPos core, int rotation) {
        int coreLayer = 0;
        while (!String.join("", generator.layers[coreLayer].layers).contains("C")) coreLayer++;
        for (int y = 0; y < generator.layers.length; y++) {
            String[] rows = generator.layers[y].layers;
            for (int z = 0; z < rows.length; z++) {
                for (int x = 0; x < rows[z].length(); x++) {
                    Block block = generator.keys.get(String.valueOf(rows[z].charAt(x)));
                    // Characters with no key leave that place untouched.
                    if (block == null) continue;
                    // Offsets are centred on the row's middle, and z uses the row length too, so
                    // layers are taken as square. In a 5-wide row, x 0..4 becomes -2..2.
                    int dx = x - rows[z].length() / 2, dz = z - rows[z].length() / 2;
                    for (int turn = 0; turn < rotation; turn++) {
                        int oldX = dx;
                        // Each turn maps (dx, dz) to (-dz, dx), so (1, 0) becomes (0, 1).
                        dx = -dz;
                        dz = oldX;
                    }
                    level.setBlock(core.offset(dx, y - coreLayer, dz), block.defaultBlockState());
                }
            }
        }
    }
}
