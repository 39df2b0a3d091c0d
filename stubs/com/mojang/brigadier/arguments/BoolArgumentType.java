// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public class BoolArgumentType {

    public static Function<String, Boolean> bool() {
        return word -> switch (word) {
            case "true" -> true;
            case "false" -> false;
            // Brigadier reports a bad word with CommandSyntaxException, not
            // IllegalArgumentException.
            default -> throw new IllegalArgumentException("Expected true or false, found " + word);
        };
    }

    public static boolean getBool(CommandDispatcher.Context<?> context, String name) { return (Boolean) context.values().get(name); }
}
