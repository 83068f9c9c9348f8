// Stand-in for Mekanism's @NothingNullByDefault.
package mekanism.api.annotations;

public @interface NothingNullByDefault {
}
