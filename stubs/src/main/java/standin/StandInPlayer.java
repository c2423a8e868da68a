// Part of the plain stand-in server, not a real game server: a player typed in as "join NAME".
package standin;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends StandInSender implements Player {
    private final UUID uniqueId = UUID.randomUUID();
    private final StandInInventory inventory = new StandInInventory();
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;

    StandInPlayer(StandInServer server, String name, Collection<String> permissions) {
        super(server, name, permissions);
    }

    /** Prints the game mode, flight, the world and each filled inventory slot. */
    void look(World world) {
        server.out.println("[look] " + getName() + ": game mode " + gameMode + ", allow-flight " + allowFlight
                + ", flying " + flying);
        server.out.println("[look] " + world);
        ItemStack[] slots = inventory.slots;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                server.out.println("[look] slot " + i + ": " + slots[i]);
            }
        }
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public World getWorld() {
        return server.getWorld("world");
    }

    @Override
    public Location getLocation() {
        // A new default Location on every call, not the player's position as in Bukkit.
        return new Location();
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void setFlying(boolean value) {
        // Bukkit throws when asked to fly while flight is not allowed; this stub sets it anyway.
        flying = value;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    @Override
    public StandInInventory getInventory() {
        return inventory;
    }

    /** The held stack itself: slot 0. */
    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatch(this, command);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.out.println("[" + getName() + "] sound " + sound);
    }
}
