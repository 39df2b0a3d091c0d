// Stand-in for the game.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

public class MinecraftServer {

    private final List<ServerPlayer> players = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    public MinecraftServer() { MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands)); }

    /**
     * The game returns a separate player list; here the server is its own.
     */
    public MinecraftServer m_6846_() { return this; }

    public List<ServerPlayer> m_11314_() { return players; }

    public void run(String command, CommandSourceStack source) {
        try {
            commands.execute(command, source);
        } catch (IllegalArgumentException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
        }
    }

    public void login(ServerPlayer player) {
        if (!players.contains(player)) players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void tick() {
        // Posts start and end back to back; the game runs the world between them.
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
    }

    public void stop() { MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent()); }
}
