// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit;

public enum Material {
    AIR(0), WRITTEN_BOOK(387), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300),
    LEATHER_BOOTS(301), GOLD_BOOTS(317), BOW(261), FERMENTED_SPIDER_EYE(376), IRON_HOE(292), INK_SACK(351);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
