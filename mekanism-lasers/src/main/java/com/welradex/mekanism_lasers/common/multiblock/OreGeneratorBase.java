/*
 * Defines the ODECM multiblock tiers and checks whether the blocks around a position match one of
 * them. Each tier holds vertical layers of character rows, a map from character to required block,
 * the index of the core layer, its own index and a set of ability flags. canBuild centres the
 * pattern on the given position and tries all four horizontal rotations. It returns the first
 * complete match, carrying the positions of the O, I, F and G ports, or else the first mismatch
 * found in rotation 0. MAPPED links each index to its tier for cycling, config lookup and saving.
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
     * Layers run bottom to top; a layer's index minus indexCore gives its vertical offset from the
     * checked position.
     */
    protected Layer[] layers;
    protected String name;
    /**
     * Maps each pattern character to the block required there; a character with no entry is not
     * checked.
     */
    protected Map<String, Block> keys;
    /**
     * Index of the layer that lines up with the checked position, e.g. 2 in the first tier puts
     * its lowest layer two blocks below.
     */
    private final int indexCore;
    /**
     * Key in MAPPED, index into the configured multiplier list and the id saved in NBT.
     */
    private final int index;
    private final GeneratorAbility ability;

    public OreGeneratorBase(String name, Layer[] layers, Map<String, Block> keys, int indexCore, int index, GeneratorAbility ability){
        this.layers = layers;
        this.name = name;
        this.keys = keys;
        this.indexCore = indexCore;
        this.index = index;
        this.ability = ability;
    }

    public String getName(){ return name; }
    public GeneratorAbility getAbility() {
        return this.ability;
    }

    /**
     * Turns a horizontal offset by quarter turns about the centre, e.g. (1, 0) becomes (0, 1),
     * (-1, 0) and (0, -1) for rotations 1 to 3.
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

    public BuildCheckResult canBuild(BlockPos pos, Level level){
        BuildCheckResult firstFailure = null;
        BlockPos inPower = null;
        BlockPos outItem = null;
        BlockPos inFluid = null;
        BlockPos outGas = null;

        // Each rotation is scanned in full, and the first rotation with no mismatch is returned.
        for (int rotation = 0; rotation < 4; rotation++)
        {
            boolean success = true;
            BuildCheckResult failResult = null;

            for (int y = 0; y < layers.length; y++)
            {
                Layer layer = layers[y];

                for (int z = 0; z < layer.layers.length; z++)
                {
                    String row = layer.layers[z];

                    for (int x = 0; x < row.length(); x++)
                    {
                        char c = row.charAt(x);
                        // A space is a free position where any block may stand.
                        if (c == ' ') continue;

                        Block block = this.keys.get(String.valueOf(c));
                        // A character without a key entry is skipped in the same way as a space.
                        if (block == null) continue;

                        // The centre comes from the row length and is used for both x and z, so
                        // offsets line up only when a layer has as many rows as each row has
                        // characters. For example, a 5-wide row gives centre 2 and offsets -2 to
                        // 2.
                        int center = row.length() / 2;
                        int xP = x - center;
                        int zP = z - center;
                        // indexCore points at the layer holding C, which anchors the pattern on
                        // the block entity itself. In the first tier, layer 0 gets yP -2.
                        int yP = y - indexCore;

                        int[] rotationValues = rotate(xP, zP, rotation);
                        // The rotated offsets are applied relative to the given position, which
                        // the callers pass as the block entity's own.
                        BlockPos currentPos = pos.offset(rotationValues[0], yP, rotationValues[1]);

                        // The actual block is kept so a failure can report what stands there.
                        Block currentBlock = level.getBlockState(currentPos).getBlock();

                        // O, I, F and G are the only characters recorded as port positions when
                        // they match.
                        if (level.getBlockState(currentPos).is(block)) {
                            if (c == 'O') outItem = currentPos;
                            else if (c == 'I') inPower = currentPos;
                            else if (c == 'F') inFluid = currentPos;
                            else if (c == 'G') outGas = currentPos;
                        } else {
                            success = false;
                            // Only the first mismatch of each rotation is kept, while the scan
                            // carries on through the remaining positions.
                            if (failResult == null) {
                                failResult = BuildCheckResult.fail(currentPos, block, currentBlock);
                            }
                        }
                    }
                }
            }

            if (success) {
                // A port field is null when the tier's pattern has no such character, e.g. F and G
                // in the first three tiers.
                return BuildCheckResult.success(outItem, inPower, inFluid, outGas);
            }
            // Rotation 0 is tried first, so whenever it mismatched, its failure is the one that
            // gets reported.
            if (firstFailure == null && failResult != null) {
                firstFailure = failResult;
            }
        }

        // Reached only after all four rotations had at least one mismatch.
        return (firstFailure != null)
                ? firstFailure
                : BuildCheckResult.success(outItem, inPower, inFluid, outGas);
    }

    /**
     * Success results fill only the four port fields, and failure results only the position,
     * expected and actual blocks; every other field is null.
     */
    public record BuildCheckResult(boolean success, BlockPos pos, Block expected, Block actual, BlockPos outLocation, BlockPos inPower, BlockPos inFluid, BlockPos outGas) {
        public static BuildCheckResult success(BlockPos outLocation, BlockPos inPower, BlockPos inFluid, BlockPos outGas){
            return new BuildCheckResult(true, null, null, null, outLocation, inPower, inFluid, outGas);
        }
        public static BuildCheckResult fail(BlockPos pos, Block expected, Block actual){
            return new BuildCheckResult(false, pos, expected, actual, null, null, null, null);
        }
    }

    public int getIndex(){
        return index;
    }

    /**
     * One horizontal slice of a pattern; rows are indexed by z and characters within a row by x.
     */
    public static class Layer{
        protected int size;
        protected String[] layers;

        public Layer(int size, String[] layers){
            this.size = size;
            this.layers = layers;
        }
    }

    /**
     * Flags read by the block entity's tick. A power, water or gas step counts as passed when its
     * flag is off, and items are produced only when outputsItems is set. Each builder method
     * changes this instance and returns it, which allows chaining.
     */
    public static class GeneratorAbility {
        public boolean needsPower = false;
        public boolean needsWater = false;

        public boolean outputsItems = false;
        public boolean outputsGas = false;

        public GeneratorAbility() {}

        public GeneratorAbility withPowerNeed() {
            this.needsPower = true;
            return this;
        }

        public GeneratorAbility withoutPowerNeed() {
            this.needsPower = false;
            return this;
        }

        public GeneratorAbility withWaterNeed() {
            this.needsWater = true;
            return this;
        }

        public GeneratorAbility withoutWaterNeed() {
            this.needsWater = false;
            return this;
        }

        public GeneratorAbility withItemOutput() {
            this.outputsItems = true;
            return this;
        }

        public GeneratorAbility withoutItemOutput() {
            this.outputsItems = false;
            return this;
        }

        public GeneratorAbility withGasOutput() {
            this.outputsGas = true;
            return this;
        }

        public GeneratorAbility withoutGasOutput() {
            this.outputsGas = false;
            return this;
        }
    }

    /**
     * First tier has three 3-wide layers, with the power, casing and barrel row at the bottom, the
     * coil above it and the computer on top at index 2.
     */
    public static final OreGeneratorBase GENERATOR_V1 = new OreGeneratorBase(
            "v1",
            new Layer[]{
                    new Layer(3, new String[]{
                            " B ",
                            "ITO",
                            " B "
                        }
                    ),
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
            new HashMap<>(){{
                put("B", Blocks.SMOOTH_STONE_SLAB);          // Walls
                put("I", MekanismBlocks.ULTIMATE_ENERGY_CUBE.get());  // In Power
                put("T", MekanismBlocks.STEEL_CASING.get());          // Base
                put("O", MekanismBlocks.PERSONAL_BARREL.get());       // Out Item
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());     // "Laser Core"
                put("C", BlockRegistry.ODECM.get());                  // Computer
            }},
            2,
            0,
            new GeneratorAbility().withPowerNeed().withItemOutput()
    );

    /**
     * Second tier has six layers with the computer in the third; power and barrel sit at two
     * corners of the bottom layer.
     */
    public static final OreGeneratorBase GENERATOR_V2 = new OreGeneratorBase(
            "v2",
            new Layer[]{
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
            new HashMap<>(){{
                put("T", MekanismBlocks.STEEL_CASING.get());                // Base
                put("B", Blocks.SMOOTH_STONE_SLAB);                         // Walls
                put("V", BlockRegistry.ENERGIZED_FENCE.get());              // Middle Walls
                put("I", MekanismBlocks.ULTIMATE_ENERGY_CUBE.get());        // In Power
                put("O", MekanismBlocks.PERSONAL_BARREL.get());             // Out Item
                put("#", Blocks.GOLD_BLOCK);                                // Inner Shell
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());           // "Laser Core"
                put("C", BlockRegistry.ODECM.get());                        // Computer
            }},
            2,
            1,
            new GeneratorAbility().withPowerNeed().withItemOutput()
    );

    /**
     * Third tier uses 5-wide layers and draws power from the energy transformer instead of an
     * energy cube. indexCore 3 is the layer holding C.
     */
    public static final OreGeneratorBase GENERATOR_V3 = new OreGeneratorBase(
            "v3",
            new Layer[]{
                    new Layer(5, new String[]{
                            "T B T",
                            " BDB ",
                            "BD#DB",
                            " BDB ",
                            "I B O",
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "  L  ",
                            "     ",
                            "V   V",
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "     ",
                            "     ",
                            "V   V",
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "  C  ",
                            "     ",
                            "V   V",
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "     ",
                            "     ",
                            "V   V",
                    }),
                    new Layer(5, new String[]{
                            "V   V",
                            "     ",
                            "  L  ",
                            "     ",
                            "V   V",
                    }),
                    new Layer(5, new String[]{
                            "T B T",
                            " BDB ",
                            "BD#DB",
                            " BDB ",
                            "T B T",
                    }),
                    new Layer(5, new String[]{
                            "     ",
                            "  B  ",
                            " BBB ",
                            "  B  ",
                            "     ",
                    })
            },
            new HashMap<>(){{
                put("V", BlockRegistry.ENERGIZED_FENCE.get());                // Walls
                put("T", MekanismBlocks.STEEL_CASING.get());                  // Base
                put("I", BlockRegistry.ENERGY_TRANSFORMER.get());             // In Power
                put("O", MekanismBlocks.PERSONAL_BARREL.get());               // Out Item
                put("B", Blocks.SMOOTH_STONE_SLAB);                           // Inner Shell
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());             // "Laser Core"
                put("C",BlockRegistry.ODECM.get());                           // Computer
                put("D", Blocks.DIAMOND_BLOCK);                               // Inner Wall1
                put("#", Blocks.GOLD_BLOCK);                                  // Inner Wall1
            }},
            3,
            2,
            new GeneratorAbility().withPowerNeed().withItemOutput()
    );

    /**
     * Fourth tier is the only one with F and G ports, matching its water and gas ability flags. It
     * uses 7-wide layers with the computer in layer 4.
     */
    public static final OreGeneratorBase GENERATOR_V4 = new OreGeneratorBase(
            "v4",
            new Layer[]{
                    new Layer(7, new String[]{
                            " BBBBB ",
                            "B11111B",
                            "F1TDT1G",
                            "B1D#D1B",
                            "I1TDT1O",
                            "B11111B",
                            " BBBBB ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " SUUUS ",
                            " U   U ",
                            " U S U ",
                            " U   U ",
                            " SUUUS ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " PUUUP ",
                            " U   U ",
                            " U L U ",
                            " U   U ",
                            " PUUUP ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " PUUUP ",
                            " U   U ",
                            " U   U ",
                            " U   U ",
                            " PUUUP ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " PUUUP ",
                            " U   U ",
                            " U C U ",
                            " U   U ",
                            " PUUUP ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " PUUUP ",
                            " U   U ",
                            " U   U ",
                            " U   U ",
                            " PUUUP ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " PUUUP ",
                            " U   U ",
                            " U L U ",
                            " U   U ",
                            " PUUUP ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " SUUUS ",
                            " U   U ",
                            " U S U ",
                            " U   U ",
                            " SUUUS ",
                            "       ",
                    }),
                    new Layer(7, new String[]{
                            " BBBBB ",
                            "B11111B",
                            "B1TDT1B",
                            "B1D#D1B",
                            "B1TDT1B",
                            "B11111B",
                            " BBBBB ",
                    }),
                    new Layer(7, new String[]{
                            "       ",
                            " B   B ",
                            "  YBY  ",
                            "  BBB  ",
                            "  YBY  ",
                            " B   B ",
                            "       ",
                    })
            },
            new HashMap<>(){{
                put("C", BlockRegistry.ODECM.get());                     // Computer
                put("B", Blocks.SMOOTH_STONE_SLAB);                      // Walls
                put("P",BlockRegistry.ENERGIZED_FENCE.get());            // Layer Frame
                put("1", Blocks.IRON_BLOCK);                             // Layer Inside
                put("S", MekanismBlocks.REFINED_OBSIDIAN_BLOCK.get());   // Layer Frame
                put("T", MekanismBlocks.STEEL_CASING.get());             // Base, Middle Inside Frame
                put("D", Blocks.DIAMOND_BLOCK);                          // Middle Layer Frame
                put("#", Blocks.GOLD_BLOCK);                             // Middle Inside
                put("U", MekanismBlocks.STRUCTURAL_GLASS.get());         // Middle Layer Frame
                put("L", MekanismBlocks.SUPERCHARGED_COIL.get());        // "Laser Core"
                put("I", BlockRegistry.ENERGY_TRANSFORMER.get());        // In Power
                put("F", MekanismBlocks.ULTIMATE_FLUID_TANK.get());      // In Fluid
                put("O", MekanismBlocks.PERSONAL_BARREL.get());          // Out Item
                put("G", MekanismBlocks.ULTIMATE_CHEMICAL_TANK.get());   // Out Gas
            }},
            4,
            3,
            new GeneratorAbility().withPowerNeed().withItemOutput().withWaterNeed().withGasOutput()
    );

    /**
     * Keys equal each tier's index; nextVType wraps by checking whether the next key exists, so
     * indices must stay contiguous from 0.
     */
    public static final Map<Integer, OreGeneratorBase> MAPPED = Map.of(
            0, GENERATOR_V1,
            1, GENERATOR_V2,
            2, GENERATOR_V3,
            3, GENERATOR_V4
    );

}
