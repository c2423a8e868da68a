// Part of the plain stand-in server, not a real game server: it loads one plug-in jar, ticks 20 times a second and reads typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Typed lines: "join NAME [PERMISSION,...]" ("*" for every permission), "NAME /COMMAND [ARGS]",
 * "/COMMAND [ARGS]" for the console, "ping", "look NAME" and "stop".
 */
public class StandInServer implements Server {
    final PrintStream out;
    private final StandInWorld world = new StandInWorld("world");
    private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
    private final Console console = new Console(this);
    private final StandInPluginManager pluginManager = new StandInPluginManager(this);
    private final StandInScheduler scheduler;
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
        this.scheduler = new StandInScheduler(this);
    }

    /** Run in the server's folder: java -jar THIS_JAR PLUGIN_JAR */
    public static void main(String[] args) throws Exception {
        final StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                StandInServer.class.getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        server.enable((JavaPlugin) loader.loadClass(description.getMain()).newInstance(), description);
        ScheduledExecutorService tickThread = Executors.newSingleThreadScheduledExecutor();
        tickThread.scheduleAtFixedRate(new Runnable() {
            public void run() {
                server.scheduler.tick();
            }
        }, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            final String typed = line;
            tickThread.submit(new Runnable() {
                public void run() {
                    server.handle(typed);
                }
            }).get();
        }
        System.exit(0);
    }

    /** Gives the plugin plugins/NAME/ as its data folder, installs this server and calls onEnable. */
    public void enable(JavaPlugin plugin, PluginDescriptionFile description) {
        this.plugin = plugin;
        plugin.init(this, description, new File("plugins", description.getName()));
        final String name = description.getName();
        plugin.getLogger().setUseParentHandlers(false);
        plugin.getLogger().addHandler(new Handler() {
            public void publish(LogRecord record) {
                out.println("[" + name + "] " + record.getLevel() + ": " + record.getMessage());
                if (record.getThrown() != null) {
                    record.getThrown().printStackTrace(out);
                }
            }

            public void flush() {
            }

            public void close() {
            }
        });
        Bukkit.setServer(this);
        plugin.onEnable();
    }

    public StandInScheduler getScheduler() {
        return scheduler;
    }

    /** Handles one typed line. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (words[0].equals("join")) {
            String[] parts = rest.split("\\s+");
            StandInPlayer player = new StandInPlayer(this, parts[0],
                    parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Collections.<String>emptyList());
            players.put(parts[0], player);
            pluginManager.callEvent(new PlayerJoinEvent(player), player);
        } else if (words[0].equals("ping")) {
            ServerListPingEvent event = new ServerListPingEvent("");
            pluginManager.callEvent(event, null);
            out.println("[ping] " + event.getMotd());
        } else if (words[0].equals("look") && players.containsKey(rest)) {
            players.get(rest).look(world);
        } else if (words[0].startsWith("/")) {
            dispatch(console, line.trim().substring(1));
        } else if (players.containsKey(words[0]) && rest.startsWith("/")) {
            StandInPlayer player = players.get(words[0]);
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, rest);
            pluginManager.callEvent(event, player);
            // Bukkit dispatches the event's message and player after the handlers; this stub runs
            // the line as typed, as the player found before the event.
            if (!event.isCancelled()) {
                dispatch(player, rest.substring(1));
            }
        } else if (!line.trim().isEmpty()) {
            out.println("[server] Unknown input: " + line);
        }
    }

    /** Runs a command line without its slash, as the sender; the label is the first word as typed. */
    boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        // Unlike Bukkit, the command's permission is not checked before the executor runs.
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        try {
            // A false result is only returned; Bukkit would also send the sender the command's
            // usage, if plugin.yml gives one.
            return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            fail(e, sender);
            return false;
        }
    }

    void fail(Throwable error, CommandSender sender) {
        error.printStackTrace(out);
        if (sender != null) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    @Override
    public StandInPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public int broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    /** The console holds every permission. */
    private static class Console extends StandInSender implements ConsoleCommandSender {
        Console(StandInServer server) {
            super(server, "CONSOLE", Collections.singleton("*"));
        }
    }
}
