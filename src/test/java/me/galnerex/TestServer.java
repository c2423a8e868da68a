package me.galnerex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.bukkit.plugin.PluginDescriptionFile;

import standin.StandInServer;

/**
 * The stand-in server with the plug-in enabled through Main.onEnable, driven by typed lines, with
 * ticks advanced by the test instead of the clock.
 */
class TestServer {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    final StandInServer server;

    /** Starts on the files that an earlier start left in plugins/. */
    TestServer() throws Exception {
        server = new StandInServer(new PrintStream(output, true, "UTF-8"));
        server.enable(new Main(), new PluginDescriptionFile(Main.class.getResourceAsStream("/plugin.yml")));
    }

    /** Starts with no plugins/ folder. */
    static TestServer start() throws Exception {
        FileUtils.deleteDirectory(new File("plugins"));
        return new TestServer();
    }

    /** Types each line and returns all that was printed since the last call. */
    String type(String... lines) throws Exception {
        for (String line : lines) {
            server.handle(line);
        }
        return printed();
    }

    /** Runs that many ticks, waits for the asynchronous tasks they started, and returns what was printed since the last call. */
    String tick(int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            server.getScheduler().tick();
        }
        server.getScheduler().awaitAsync();
        return printed();
    }

    private String printed() throws Exception {
        String printed = output.toString("UTF-8");
        output.reset();
        return printed;
    }
}
