// Stand-in for Mekanism's Action: whether a transfer is done or only tried.
package mekanism.api;

public enum Action {
    EXECUTE, SIMULATE
}
