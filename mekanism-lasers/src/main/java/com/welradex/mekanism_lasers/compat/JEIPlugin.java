/*
 * Identifies this mod to JEI, which finds the class through its annotation.
 */
package com.welradex.mekanism_lasers.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    @NotNull
    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this identifier, so it must stay unique and stable.
        return new ResourceLocation("mekanism_lasers", "jei_plugin");
    }
}
