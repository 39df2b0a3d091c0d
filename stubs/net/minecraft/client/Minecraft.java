// Stand-in for the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final List<KeyMapping> keys = new ArrayList<>();
    public LocalPlayer f_91074_;
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * The game also closes the old screen before switching; this only swaps and inits.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this);
    }

    public void press(int key) {
        if (screen == null) keys.stream().filter(k -> k.key == key).forEach(k -> k.clicks++);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public record Font() {}

    public interface ClientPacketListener { void m_246623_(String command); }

    public static class LocalPlayer {

        public final ClientPacketListener f_108617_;

        public LocalPlayer(ClientPacketListener connection) { f_108617_ = connection; }
    }
}
