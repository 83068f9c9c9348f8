/*
 * Describes fixed multiblock shapes as stacks of character grids plus a character-to-block key,
 * and checks whether the blocks around a given position match one of them. canBuild visits every
 * keyed cell of every layer and turns its grid offset into a world offset around that position. It
 * tries all four quarter turns about the vertical axis, and the first orientation where every cell
 * matches gives a success carrying where the 'O' and 'I' blocks were found. Three preset shapes
 * are built as constants and indexed in MAPPED.
 */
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

    /**
     * Layers are stacked bottom to top, and layer index y becomes a world height offset of y minus
     * indexCore.
     */
    protected Layer[] layers;
    protected String name;
    /**
     * Keys are one-character strings as they appear in the rows; canBuild looks each cell up with
     * String.valueOf, and a cell whose character has no entry is skipped like a space.
     */
    protected Map<String, Block> keys;
    /**
     * The layer that sits at the same height as the position passed to canBuild. In each preset
     * this is the layer with 'C' at its centre, so that position is the core block.
     */
    private final int indexCore;
    /**
     * For the presets this equals the generator's key in MAPPED.
     */
    private final int index;

    public OreGeneratorBase(String name, Layer[] layers, Map<String, Block> keys, int indexCore, int index) {
        this.layers = layers;
        this.name = name;
        this.keys = keys;
        this.indexCore = indexCore;
        this.index = index;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Applies a quarter turn about the vertical axis to a centred grid offset: rotation 1 sends
     * (x, z) to (-z, x), so (2, -1) becomes (1, 2), and rotation 2 negates both. Only 0 to 3 are
     * accepted, which is the range canBuild loops over.
     */
    private int[] rotate(int x, int z, int rotation) {
        return switch (rotation) {
            case 0 -> new int[]{x, z};
            case 1 -> new int[]{-z, x};
            case 2 -> new int[]{-x, -z};
            case 3 -> new int[]{z, -x};
            default -> throw new IllegalStateException("Unexpected rotation: " + rotation);
        };
    }

    public BuildCheckResult canBuild(BlockPos pos, Level level) {
        // Ends up holding the rotation-0 mismatch, because that orientation either succeeds and
        // returns or leaves a failure. So when every orientation fails, the result describes the
        // unrotated layout.
        BuildCheckResult firstFailure = null;

        // Declared outside the rotation loop, so a failed orientation can leave values here. A
        // successful pass rewrites them, because every 'O' and 'I' cell matched in that pass.
        BlockPos outLocation = null;
        BlockPos inPower = null;

        for(int rotation = 0; rotation < 4; ++rotation) {
            boolean valid = true;
            // Only the first mismatch of this orientation is kept, in scan order of bottom layer
            // first, then row, then column. The scan still continues over the rest of the grid.
            BuildCheckResult failure = null;

            for(int y = 0; y < this.layers.length; ++y) {
                Layer layer = this.layers[y];
                for(int z = 0; z < layer.layers.length; ++z) {
                    String row = layer.layers[z];
                    for(int x = 0; x < row.length(); ++x) {
                        char keyChar = row.charAt(x);
                        if (keyChar == ' ') {
                            continue;
                        }

                        Block expected = this.keys.get(String.valueOf(keyChar));
                        if (expected == null) {
                            continue;
                        }

                        // Rows are centred on their middle column, and the same centre is reused
                        // for the row index, so grids are treated as square. Example: in a 5-wide
                        // grid, column 0 of row 4 gives the local offset (-2, 2); under rotation 1
                        // it lands at (-2, -2) from pos.
                        int center = row.length() / 2;
                        int localX = x - center;
                        int localZ = z - center;
                        int localY = y - this.indexCore;

                        int[] rotated = this.rotate(localX, localZ, rotation);
                        BlockPos checkPos = pos.offset(rotated[0], localY, rotated[1]);
                        // The block is read before the match test so that a failure can report
                        // what was actually there.
                        Block actual = level.getBlockState(checkPos).getBlock();
                        if (!level.getBlockState(checkPos).is(expected)) {
                            valid = false;
                            if (failure == null) {
                                failure = BuildCheckResult.fail(checkPos, expected, actual);
                            }
                        } else {
                            // Output and power positions are recorded only from matching cells; a
                            // mismatch at an 'O' or 'I' cell instead marks the orientation
                            // invalid.
                            if (keyChar == 'O') {
                                outLocation = checkPos;
                            } else if (keyChar == 'I') {
                                inPower = checkPos;
                            }
                        }
                    }
                }
            }

            if (valid) {
                return BuildCheckResult.success(outLocation, inPower);
            }

            if (firstFailure == null && failure != null) {
                firstFailure = failure;
            }
        }

        return firstFailure != null ? firstFailure : BuildCheckResult.success(outLocation, inPower);
    }

    public int getIndex() {
        return index;
    }

    /**
     * One horizontal slice, with rows indexed by z and characters by x. canBuild centres each row
     * by its length rather than by reading size.
     */
    public static class Layer {
        protected int size;
        protected String[] layers;

        public Layer(int size, String[] layers) {
            this.size = size;
            this.layers = layers;
        }
    }

    /**
     * A success carries the 'O' and 'I' positions and leaves the mismatch fields null. A failure
     * carries the mismatching position, the expected block and the block found there, with both
     * locations null.
     */
    public record BuildCheckResult(boolean success, BlockPos pos, Block expected, Block actual, BlockPos outLocation, BlockPos inPower) {
        public static BuildCheckResult success(BlockPos out, BlockPos inPower) {
            return new BuildCheckResult(true, null, null, null, out, inPower);
        }
        public static BuildCheckResult fail(BlockPos pos, Block expected, Block actual) {
            return new BuildCheckResult(false, pos, expected, actual, null, null);
        }
    }

    /**
     * Three layers with the core on top. indexCore 2 puts the bottom layer, which holds the 'I'
     * and 'O' cells on opposite sides of the centre, two blocks below the core.
     */
    public static final OreGeneratorBase GENERATOR_V1 = new OreGeneratorBase(
            "v1",
            new Layer[] {
                    new Layer(3, new String[]{
                            " B ",
                            "ITO",
                            " B "
                    }),
                    new Layer(3, new String[]{
                            "   ",
                            " L ",
                            "   "
                    }),
                    new Layer(3, new String[]{
                            "   ",
                            " C ",
                            "   "
                    })
            },
            new HashMap<>() {{
                // An anonymous HashMap subclass filled in an instance initializer; its keys are
                // one-character strings matching the grid characters.
                put("B", Blocks.SMOOTH_STONE_SLAB);
                put("I", MekanismBlocks.ULTIMATE_ENERGY_CUBE.get());
                put("T", MekanismBlocks.STEEL_CASING.get());
                put("O", MekanismBlocks.PERSONAL_BARREL.get());
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());
                put("C", BlockRegistry.ODECM.get());
            }},
            2,
            0
    );

    /**
     * Six layers with the core in layer 2, so two layers sit below it and three above. The 'V'
     * corner posts fill the three middle layers.
     */
    public static final OreGeneratorBase GENERATOR_V2 = new OreGeneratorBase(
            "v2",
            new Layer[] {
                    new Layer(3, new String[]{
                            "TBT",
                            "B#B",
                            "IBO"
                    }),
                    new Layer(3, new String[]{
                            "V V",
                            " L ",
                            "V V"
                    }),
                    new Layer(3, new String[]{
                            "V V",
                            " C ",
                            "V V"
                    }),
                    new Layer(3, new String[]{
                            "V V",
                            " L ",
                            "V V"
                    }),
                    new Layer(3, new String[]{
                            "TBT",
                            "B#B",
                            "TBT"
                    }),
                    new Layer(3, new String[]{
                            " B ",
                            "BBB",
                            " B "
                    })
            },
            new HashMap<>() {{
                put("T", MekanismBlocks.STEEL_CASING.get());
                put("B", Blocks.SMOOTH_STONE_SLAB);
                put("V", BlockRegistry.ENERGIZED_FENCE.get());
                put("I", MekanismBlocks.ULTIMATE_ENERGY_CUBE.get());
                put("O", MekanismBlocks.PERSONAL_BARREL.get());
                put("#", Blocks.GOLD_BLOCK);
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());
                put("C", BlockRegistry.ODECM.get());
            }},
            2,
            1
    );

    /**
     * Eight 5-wide layers with the core in layer 3. Column 2 of row 2 is the core's column, so 'I'
     * and 'O' sit at the bottom-layer corners, two blocks out diagonally from that column and
     * three below the core.
     */
    public static final OreGeneratorBase GENERATOR_V3 = new OreGeneratorBase(
            "v3",
            new Layer[] {
                    new Layer(5, new String[]{
                            "T B T",
                            " BDB ",
                            "BDGDB",
                            " BDB ",
                            "I B O"
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "  L  ",
                            "     ",
                            "V   V"
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "     ",
                            "     ",
                            "V   V"
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "  C  ",
                            "     ",
                            "V   V"
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "     ",
                            "     ",
                            "V   V"
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "  L  ",
                            "     ",
                            "V   V"
                    }),
                    new Layer(5, new String[]{
                            "T B T",
                            " BDB ",
                            "BDGDB",
                            " BDB ",
                            "T B T"
                    }),
                    new Layer(5, new String[]{
                            "     ",
                            "  B  ",
                            " BBB ",
                            "  B  ",
                            "     "
                    })
            },
            new HashMap<>() {{
                put("V", BlockRegistry.ENERGIZED_FENCE.get());
                put("T", MekanismBlocks.STEEL_CASING.get());
                put("I", BlockRegistry.ENERGY_TRANSFORMER.get());
                put("O", MekanismBlocks.PERSONAL_BARREL.get());
                put("B", Blocks.SMOOTH_STONE_SLAB);
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());
                put("C", BlockRegistry.ODECM.get());
                put("D", Blocks.DIAMOND_BLOCK);
                put("G", Blocks.GOLD_BLOCK);
            }},
            3,
            2
    );

    /**
     * Looks up a preset by its index. The keys equal each preset's index field, and Map.of makes
     * the map unmodifiable.
     */
    public static final Map<Integer, OreGeneratorBase> MAPPED = Map.of(
            0, OreGeneratorBase.GENERATOR_V1,
            1, OreGeneratorBase.GENERATOR_V2,
            2, OreGeneratorBase.GENERATOR_V3
    );
}
