// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL") { };
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY") { };
    public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE") { };
    public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK") { };

    private final String name;

    protected Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
