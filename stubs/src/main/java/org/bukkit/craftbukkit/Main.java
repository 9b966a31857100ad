package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.Bootstrap;

import org.bukkit.Server;

/**
 * Stand-in for the server's start: it registers the vanilla set, loads the plug-ins on the
 * classpath, then runs console lines from standard input until stop or the end of input.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        Server server = start(System.out);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do {
            line = input.readLine();
        } while (line != null && server.console(line));
    }

    public static Server start(PrintStream out) throws Exception {
        Bootstrap.bootStrap();
        Server server = new Server(out);
        server.loadPlugins();
        return server;
    }
}
