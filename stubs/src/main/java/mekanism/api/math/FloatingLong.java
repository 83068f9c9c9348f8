// Stand-in for Mekanism's FloatingLong: an amount of energy, here a whole number of joules.
package mekanism.api.math;

public record FloatingLong(long longValue) {
    public static FloatingLong createConst(long value) {
        return new FloatingLong(value);
    }
}
