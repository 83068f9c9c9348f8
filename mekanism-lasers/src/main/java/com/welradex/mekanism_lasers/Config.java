package com.welradex.mekanism_lasers;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Built-in values are only defaults; every value is read through get() at the point of use, after
 * the config has loaded.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Ids of the ores that the ODECM refuses, such as "minecraft:diamond_ore"
    public static final ModConfigSpec.ConfigValue<List<? extends String>> blacklistedOres = BUILDER.defineList("blacklistedOres", List.of(), value -> value instanceof String);
    // Speed multiplier of each generator, v1 to v4: progress needed is divided by it, energy per tick multiplied
    public static final ModConfigSpec.ConfigValue<List<? extends Number>> ODECM_Generator = BUILDER.defineList("ODECM_Generator", List.of(1.0, 2.0, 3.0, 4.0), value -> value instanceof Number);
    /**
     * Base progress for one output. The ODECM target is this divided by the generator multiplier,
     * e.g. 200 / 2.0 = 100.
     */
    public static final ModConfigSpec.IntValue ODECM_Progress = BUILDER.defineInRange("ODECM_Progress", 200, 0, Integer.MAX_VALUE);
    /**
     * Energy per tick at multiplier 1.0. A v3 generator at 3.0 draws 300,000, and its fluid and
     * steam amount per tick is a twentieth of that, 15,000.
     */
    public static final ModConfigSpec.LongValue ODECM_TickCost = BUILDER.defineInRange("ODECM_TickCost", 100_000L, 0L, Long.MAX_VALUE);
    public static final ModConfigSpec.IntValue ODECM_ProgressPerTick = BUILDER.defineInRange("ODECM_ProgressPerTick", 1, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.IntValue ODECM_OutputAmount = BUILDER.defineInRange("ODECM_OutputAmount", 1, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.BooleanValue ODECM_CanExplode = BUILDER.define("ODECM_CanExplode", true);

    /**
     * Must stay after every define call; values defined after build() are not part of the spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
