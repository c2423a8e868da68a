// Part of the plain stand-in server, not a real game server: a player or the console, which prints what it receives.
package standin;

import java.util.Collection;

import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender {
    final StandInServer server;
    private final String name;
    private final Collection<String> permissions;

    StandInSender(StandInServer server, String name, Collection<String> permissions) {
        this.server = server;
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public void sendMessage(String message) {
        server.out.println("[" + name + "] " + message);
    }

    @Override
    public void sendMessage(String[] messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains("*") || permissions.contains(permission);
    }
}
