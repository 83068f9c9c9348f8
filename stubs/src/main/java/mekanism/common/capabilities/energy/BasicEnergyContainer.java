// Stand-in for Mekanism's BasicEnergyContainer: stores energy up to its capacity; who may insert
// and extract is decided by the automation type.
package mekanism.common.capabilities.energy;

import java.util.function.Predicate;
import mekanism.api.Action;
import mekanism.api.AutomationType;

public class BasicEnergyContainer {
    public static final Predicate<AutomationType> alwaysTrue = type -> true;
    public static final Predicate<AutomationType> notExternal = type -> type != AutomationType.EXTERNAL;

    private final long maxEnergy;
    private final Predicate<AutomationType> canExtract;
    private final Predicate<AutomationType> canInsert;
    private long stored;

    public BasicEnergyContainer(long maxEnergy, Predicate<AutomationType> canExtract, Predicate<AutomationType> canInsert) {
        this.maxEnergy = maxEnergy;
        this.canExtract = canExtract;
        this.canInsert = canInsert;
    }

    public long getEnergy() { return stored; }
    public long getMaxEnergy() { return maxEnergy; }
    public void setEnergy(long energy) { stored = energy; }

    /** Returns what did not fit. */
    public long insert(long amount, Action action, AutomationType automationType) {
        long accepted = canInsert.test(automationType) ? Math.min(amount, maxEnergy - stored) : 0;
        // Unlike Mekanism, whose container calls its contents listener after an executed change,
        // this stub notifies no one.
        if (action == Action.EXECUTE) stored += accepted;
        return amount - accepted;
    }

    /** Returns what was taken. */
    public long extract(long amount, Action action, AutomationType automationType) {
        long taken = canExtract.test(automationType) ? Math.min(amount, stored) : 0;
        if (action == Action.EXECUTE) stored -= taken;
        return taken;
    }
}
