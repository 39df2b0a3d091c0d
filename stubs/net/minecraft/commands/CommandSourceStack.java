// Stand-in for the game.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_81375_, int permission, Consumer<Component> chat) {

    public boolean m_6761_(int level) { return permission >= level; }

    public void m_81352_(Component message) { chat.accept(message); }

    /**
     * toAdmins is ignored; the game also informs operators.
     */
    public void m_288197_(Supplier<Component> message, boolean toAdmins) { chat.accept(message.get()); }
}
