// Stand-in of the Bukkit API, not the real one: only the members this plug-in and the stand-in server use.
package org.bukkit.event.server;

public class ServerListPingEvent {
    private String motd;

    public ServerListPingEvent(String motd) {
        this.motd = motd;
    }

    public String getMotd() {
        return motd;
    }

    public void setMotd(String motd) {
        this.motd = motd;
    }
}
