package com.welradex.mekanism_lasers.common.multiblock;

import com.welradex.mekanism_lasers.common.registry.BlockRegistry;

import java.util.HashMap;
import java.util.Map;

import mekanism.common.registries.MekanismBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class OreGeneratorBase {

    protected Layer[] layers;
    protected String name;
    protected Map<String, Block> keys;
    private final int indexCore;

    public OreGeneratorBase(String name, Layer[] layers, Map<String, Block> keys, int indexOfCore) {
        this.layers = layers;
        this.name = name;
        this.keys = keys;
        this.indexCore = indexOfCore;
    }

    private int[] rotate(int x, int z, int rotation) {
        return switch (rotation) {
            case 0 -> new int[]{x, z};                // 0° (default)
            case 1 -> new int[]{-z, x};               // 90° CW
            case 2 -> new int[]{-x, -z};              // 180°
            case 3 -> new int[]{z, -x};               // 270° CW (or 90° CCW)
            default -> throw new IllegalStateException("Unexpected rotation: " + rotation);
        };
    }

    public BuildCheckResult canBuild(BlockPos pos, Level level) {
        BuildCheckResult firstFailure = null;
        BlockPos outLocation = null;
        BlockPos inPower = null;

        for (int rotation = 0; rotation < 4; rotation++) {
            boolean valid = true;
            BuildCheckResult currentFailure = null;

            for (int y = 0; y < layers.length; y++) {
                Layer layer = layers[y];
                for (int z = 0; z < layer.layers.length; z++) {
                    String row = layer.layers[z];
                    for (int x = 0; x < row.length(); x++) {
                        char keyChar = row.charAt(x);
                        if (keyChar == ' ') continue;

                        Block expected = keys.get(String.valueOf(keyChar));
                        if (expected == null) continue;

                        int center = row.length() / 2;
                        int localX = x - center;
                        int localZ = z - center;
                        int localY = y - indexCore;

                        int[] rotated = rotate(localX, localZ, rotation);
                        BlockPos checkPos = pos.offset(rotated[0], localY, rotated[1]);
                        Block actual = level.getBlockState(checkPos).getBlock();

                        if (!level.getBlockState(checkPos).is(expected)) {
                            valid = false;
                            if (currentFailure == null) {
                                currentFailure = BuildCheckResult.fail(checkPos, expected, actual);
                            }
                        }
                        else if (keyChar == 'O') {
                            outLocation = checkPos;
                        } else if (keyChar == 'I') {
                            inPower = checkPos;
                        }
                    }
                }
            }

            if (valid) {
                return BuildCheckResult.success(outLocation, inPower); // ✅ Fully valid in one rotation
            }

            if (firstFailure == null && currentFailure != null) {
                firstFailure = currentFailure; // cache first fail info
            }
        }

        return firstFailure != null
            ? firstFailure // return first failure found
            : BuildCheckResult.success(outLocation, inPower); // fallback (should never trigger)
    }

    public record BuildCheckResult(boolean success, BlockPos pos, Block expected, Block actual, BlockPos outLocation, BlockPos inPower) {
        public static BuildCheckResult success(BlockPos outLocation, BlockPos inPower) {
            return new BuildCheckResult(true, null, null, null, outLocation, inPower);
        }

        public static BuildCheckResult fail(BlockPos pos, Block expected, Block actual) {
            return new BuildCheckResult(false, pos, expected, actual, null, null);
        }
    }

    public static Map<Integer, OreGeneratorBase> maped = new HashMap<>() {
        {
            put(0, OreGeneratorBase.GENERATOR_V1);
        }
    };

    public static class Layer {
        protected int size;
        protected String[] layers;

        public Layer(int size, String[] layers) {
            this.size = size;
            this.layers = layers;
        }
    }

    public static final OreGeneratorBase GENERATOR_V1 = new OreGeneratorBase(
        "v1",
        new Layer[]{
            new Layer(3, new String[]{
                " B ",
                "ITO",
                " B "
            }),
            new Layer(3, new String[]{
                "   ",
                " L ",
                "   ",
            }),
            new Layer(3, new String[]{
                "   ",
                " C ",
                "   "
            })
        },
        new HashMap<>() {{
            put("B", Blocks.SMOOTH_STONE_SLAB);
            put("I", MekanismBlocks.ULTIMATE_ENERGY_CUBE.get());
            put("T", MekanismBlocks.STEEL_CASING.get());
            put("O", MekanismBlocks.PERSONAL_BARREL.get());
            put("L", MekanismBlocks.SUPERCHARGED_COIL.get());
            put("C", BlockRegistry.ODECM.get());
        }},
        2
    );
}
