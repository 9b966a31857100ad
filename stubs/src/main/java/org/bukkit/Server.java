package org.bukkit;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.configuration.PluginMeta;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Stand-in for the server host: its plug-ins, players, plug-in channels, scheduler and console.
 * The thread that runs console lines is the main thread; asynchronous tasks run on worker threads.
 */
public class Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Messenger messenger = new Messenger();
    private final Commands commands = new Commands();
    private final Map<String, CraftPlayer> players = new ConcurrentHashMap<>();
    private final AtomicInteger nextEntityId = new AtomicInteger(1);
    private final BlockingQueue<Runnable> mainTasks = new LinkedBlockingQueue<>();
    private final AtomicInteger asyncTasks = new AtomicInteger();
    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "Server worker");
        thread.setDaemon(true);
        return thread;
    });
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(Component message) {
            print(PlainTextComponentSerializer.plainText().serialize(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public Server(PrintStream out) {
        this.out = out;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public void print(String line) {
        out.println(line);
    }

    /**
     * Loads every plug-in whose plugin.yml is on the classpath: each one's onLoad, then each one's
     * onEnable, then the COMMANDS lifecycle event.
     */
    public void loadPlugins() throws IOException, ReflectiveOperationException {
        List<JavaPlugin> plugins = new ArrayList<>();
        Enumeration<URL> files = Server.class.getClassLoader().getResources("plugin.yml");
        while (files.hasMoreElements()) {
            Map<String, String> yml = new HashMap<>();
            try (InputStream in = files.nextElement().openStream()) {
                // Each line is split at its first colon and has single quotes removed, rather than
                // being read as YAML, so nested keys and lists are not understood.
                new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().map(line -> line.split(":", 2)).filter(pair -> pair.length == 2)
                        .forEach(pair -> yml.put(pair[0].trim(), pair[1].trim().replace("'", "")));
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
            plugin.init(this, new PluginMeta(yml.get("name")));
            plugin.onLoad();
            plugins.add(plugin);
        }
        plugins.forEach(JavaPlugin::onEnable);
        plugins.forEach(plugin -> plugin.getLifecycleManager().fire(LifecycleEvents.COMMANDS, () -> commands));
    }

    /**
     * Runs one console line, then the tasks that it scheduled. False once the line is stop.
     */
    public boolean console(String line) {
        String[] words = line.trim().split(" +", 4);
        try {
            switch (words[0]) {
                case "", "stop" -> { }
                case "join" -> {
                    CraftPlayer player = new CraftPlayer(this, words[1], nextEntityId.getAndIncrement());
                    players.put(words[1], player);
                    // Joining fires only PlayerLoginEvent, while the real server also fires later
                    // events such as PlayerJoinEvent.
                    pluginManager.callEvent(new PlayerLoginEvent(player));
                }
                case "op" -> player(words[1]).setOp(true);
                case "as" -> dispatchCommand(player(words[1]), line.trim().split(" +", 3)[2]);
                case "click" -> player(words[1]).click(Integer.parseInt(words[2]));
                case "message" -> messenger.dispatchIncomingMessage(player(words[1]), words[2], HexFormat.of().parseHex(words[3]));
                default -> dispatchCommand(console, line.trim());
            }
        } catch (RuntimeException e) {
            print("Error: " + e);
        }
        waitForTasks();
        return !words[0].equals("stop");
    }

    public CraftPlayer player(String name) {
        CraftPlayer player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name);
        }
        return player;
    }

    private void dispatchCommand(CommandSender sender, String line) {
        try {
            commands.getDispatcher().execute(line, () -> sender);
        } catch (IllegalArgumentException e) {
            sender.sendMessage(Component.text(e.getMessage(), NamedTextColor.RED));
        }
    }

    /**
     * Main-thread tasks run only when waitForTasks drains them after a console line, not on each
     * tick as on the real server, and neither scheduling method returns a task handle.
     */
    public void runTask(Runnable task) {
        mainTasks.add(task);
    }

    public void runTaskAsynchronously(Runnable task) {
        asyncTasks.incrementAndGet();
        workers.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace(out);
            } finally {
                asyncTasks.decrementAndGet();
            }
        });
    }

    /**
     * Runs main-thread tasks until none is left and no worker is busy.
     */
    public void waitForTasks() {
        while (asyncTasks.get() > 0 || !mainTasks.isEmpty()) {
            try {
                Runnable task = mainTasks.poll(10, TimeUnit.MILLISECONDS);
                if (task != null) {
                    task.run();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (RuntimeException e) {
                e.printStackTrace(out);
            }
        }
    }
}
