package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

/**
 * Stand-in for the type of a command argument, which reads its value.
 */
public interface ArgumentType<T> {

    T parse(StringReader reader);
}
