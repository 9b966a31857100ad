package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

/**
 * Stand-in for a string argument: one word, or a quoted string.
 */
public class StringArgumentType implements ArgumentType<String> {

    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    @Override
    public String parse(StringReader reader) {
        return reader.readString();
    }
}
