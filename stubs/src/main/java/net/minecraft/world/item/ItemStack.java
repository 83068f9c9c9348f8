// Stand-in for Minecraft's ItemStack: a count of one item, up to 64.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * Fixed at 64 for every item here; in Minecraft it depends on the item.
     */
    public int getMaxStackSize() { return 64; }

    public void grow(int amount) {
        count += amount;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public ItemStack copy() {
        return new ItemStack(item, count);
    }
}
