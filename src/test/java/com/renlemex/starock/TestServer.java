package com.renlemex.starock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;

/**
 * The stand-in server, booted once for all tests as the start command boots it, with Steve logged
 * in and made operator.
 */
final class TestServer {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final Server SERVER = start();

    private static Server start() {
        try {
            Server server = Main.start(new PrintStream(OUT, true, StandardCharsets.UTF_8));
            server.console("join Steve");
            server.console("op Steve");
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the action and the tasks it scheduled, and returns what the console printed meanwhile.
     */
    static synchronized List<String> output(Runnable action) {
        OUT.reset();
        action.run();
        SERVER.waitForTasks();
        return OUT.toString(StandardCharsets.UTF_8).lines().toList();
    }

    static List<String> console(String... lines) {
        return output(() -> List.of(lines).forEach(SERVER::console));
    }
}
