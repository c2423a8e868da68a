// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit;

public enum Material {
    AIR, WRITTEN_BOOK, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, GOLD_BOOTS, BOW,
    FERMENTED_SPIDER_EYE, IRON_HOE, INK_SACK
}
