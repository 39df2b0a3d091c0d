// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public class IntegerArgumentType {

    public static Function<String, Integer> integer(int min, int max) {
        return word -> {
            int value = Integer.parseInt(word);
            // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
            if (value < min || value > max) throw new IllegalArgumentException("Integer must be " + min + ".." + max + ", found " + value);
            return value;
        };
    }

    public static int getInteger(CommandDispatcher.Context<?> context, String name) { return (Integer) context.values().get(name); }
}
