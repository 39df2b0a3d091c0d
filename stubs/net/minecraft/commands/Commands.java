// Stand-in for the game.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import java.util.function.Function;

public class Commands {

    /**
     * The game returns builders here, not nodes.
     */
    public static Node<CommandSourceStack> m_82127_(String name) { return new Node<>(name, null); }

    public static Node<CommandSourceStack> m_82129_(String name, Function<String, ?> parser) { return new Node<>(name, parser); }
}
