// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public class StringArgumentType {

    public static Function<String, String> string() {
        return word -> {
            // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
            if (!word.matches("\".*\"|[\\w.+-]*")) throw new IllegalArgumentException("Expected whitespace after " + word);
            return word.replace("\"", "");
        };
    }

    public static String getString(CommandDispatcher.Context<?> context, String name) { return (String) context.values().get(name); }
}
