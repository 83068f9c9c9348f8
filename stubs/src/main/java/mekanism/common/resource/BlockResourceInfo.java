// Stand-in for Mekanism's BlockResourceInfo: the map colour of a resource block.
package mekanism.common.resource;

public enum BlockResourceInfo {
    STEEL(0x9A9A9A);

    private final int mapColor;

    BlockResourceInfo(int mapColor) {
        this.mapColor = mapColor;
    }

    public int getMapColor() {
        return mapColor;
    }
}
