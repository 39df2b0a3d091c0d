// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public class StringArgumentType {

    public static Function<String, String> string() { return Function.identity(); }

    public static String getString(CommandDispatcher.Context<?> context, String name) { return (String) context.values().get(name); }
}
