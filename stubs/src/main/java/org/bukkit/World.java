// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit;

public interface World {
    String getName();

    void setTime(long time);

    void setStorm(boolean storm);

    void setThundering(boolean thundering);

    void setWeatherDuration(int ticks);
}
