// The example: plays the loader's and the game's part, so that the mod runs here.
package net.minecraft.client.main;

import com.valvanor.blockreplacer.BlockReplacerMod;
import com.valvanor.blockreplacer.ClientEvents;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class Main {

    public static MinecraftServer server;
    public static ServerPlayer player;
    public static final Minecraft GAME = Minecraft.m_91087_();

    /**
     * Forge finds and registers the mod and its subscriber classes itself; here they are named and
     * put on the mod or game bus by hand.
     */
    public static void load() {
        new BlockReplacerMod();
        MinecraftForge.Bus modBus = new MinecraftForge.Bus();
        for (Class<?> type : List.of(ClientEvents.class, ClientEvents.ForgeEvents.class))
            (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        modBus.post(new RegisterKeyMappingsEvent(GAME.keys));
    }

    public static void start() {
        GAME.m_91152_(null);
        server = new MinecraftServer();
        ServerLevel level = new ServerLevel(-64, 320, new HashMap<>());
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 3);
                level.m_7731_(new BlockPos(x, 62, z), Blocks.f_50493_.m_49966_(), 3);
            }
        }
        player = new ServerPlayer(UUID.randomUUID(), level, new BlockPos(0, 64, 0));
        server.login(player);
        CommandSourceStack source = new CommandSourceStack(player, 4, message -> System.out.println("[chat] " + message.text()));
        GAME.f_91074_ = new Minecraft.LocalPlayer(command -> server.run(command, source));
    }

    public static void handle(String line) {
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "tick" -> { for (int i = Integer.parseInt(words[1]); i > 0; i--) server.tick(); }
            case "blocks" -> System.out.println(player.m_284548_().blocks().values().stream()
                    .collect(Collectors.groupingBy(state -> state.block().id().toString(), TreeMap::new, Collectors.counting())).toString());
            case "key" -> GAME.press(Character.toUpperCase(words[1].charAt(0)));
            case "type" -> ((EditBox) GAME.screen.widget(words[1])).m_94144_(words.length > 2 ? words[2] : "");
            case "click" -> ((Button) GAME.screen.widget(words[1])).press();
            case "esc" -> GAME.screen.m_7379_();
            case "login" -> server.login(player);
            case "stop" -> server.stop();
            default -> GAME.f_91074_.f_108617_.m_246623_(line.replaceFirst("^/", ""));
        }
        if (GAME.screen != null) GAME.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
    }

    /**
     * The game's entry point starts the client; this one reads lines from standard input until
     * stop or end of input.
     */
    public static void main(String[] args) {
        load();
        start();
        Scanner in = new Scanner(System.in);
        for (String line = ""; !line.equals("stop"); ) {
            line = in.hasNextLine() ? in.nextLine() : "stop";
            try {
                handle(line);
            } catch (RuntimeException e) {
                System.out.println("Not understood: " + line);
            }
        }
    }
}
