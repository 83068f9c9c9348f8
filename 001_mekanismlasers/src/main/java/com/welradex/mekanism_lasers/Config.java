package com.welradex.mekanism_lasers;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Ids of the ores that the ODECM refuses, such as "minecraft:diamond_ore"
    public static final ModConfigSpec.ConfigValue<List<? extends String>> blacklistedOres = BUILDER.defineList("blacklistedOres", List.of());
    // Speed multiplier of each generator, v1 to v4: progress needed is divided by it, energy per tick multiplied
    public static final ModConfigSpec.ConfigValue<List<? extends Float>> ODECM_Generator = BUILDER.defineList("ODECM_Generator", List.of(1.0f, 2.0f, 3.0f, 4.0f));
    public static final ModConfigSpec.IntValue ODECM_Progress = BUILDER.define("ODECM_Progress", 200);
    public static final ModConfigSpec.LongValue ODECM_TickCost = BUILDER.define("ODECM_TickCost", 100_000L);
    public static final ModConfigSpec.IntValue ODECM_ProgressPerTick = BUILDER.define("ODECM_ProgressPerTick", 1);
    public static final ModConfigSpec.IntValue ODECM_OutputAmount = BUILDER.define("ODECM_OutputAmount", 1);
    public static final ModConfigSpec.BooleanValue ODECM_CanExplode = BUILDER.define("ODECM_CanExplode", true);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
