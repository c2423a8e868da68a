// Part of the plain stand-in server, not a real game server: the one world, which keeps what the plug-in sets.
package standin;

import org.bukkit.World;

public class StandInWorld implements World {
    private final String name;
    private long time;
    private boolean storm;
    private boolean thundering;
    private int weatherDuration;

    public StandInWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void setStorm(boolean storm) {
        this.storm = storm;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public void setWeatherDuration(int ticks) {
        weatherDuration = ticks;
    }

    @Override
    public String toString() {
        return name + ": time " + time + ", storm " + storm + ", thunder " + thundering + ", weather duration "
                + weatherDuration;
    }
}
