// Stand-in for the loader's ModConfig: the kinds of config a mod registers.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        /**
         * Only COMMON here; NeoForge also has CLIENT and SERVER.
         */
        COMMON
    }
}
