// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public BukkitTask runTaskTimer(Plugin plugin, long delayTicks, long periodTicks) {
        return Bukkit.getScheduler().runTaskTimer(plugin, this, delayTicks, periodTicks);
    }
}
