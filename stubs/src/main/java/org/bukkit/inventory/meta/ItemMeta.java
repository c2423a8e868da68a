// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
    void setDisplayName(String name);

    void setLore(List<String> lore);

    List<String> getLore();

    boolean hasLore();

    boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
}
