// Stand-in for the game.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {

    private final List<Widget> widgets = new ArrayList<>();
    protected Minecraft f_96541_;
    protected Minecraft.Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) {}

    public void init(Minecraft minecraft) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        // Size is fixed at 320 by 240; the game passes the window's scaled size.
        f_96543_ = 320;
        f_96544_ = 240;
        m_7856_();
    }

    protected void m_7856_() {}

    protected void m_142416_(Widget widget) { widgets.add(widget); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Widget widget : widgets) graphics.m_280488_(f_96547_, widget.text(), widget.x, widget.y, 0xFFFFFF);
    }

    public Widget widget(String label) { return widgets.stream().filter(w -> w.message.text().startsWith(label)).findFirst().orElseThrow(); }

    /**
     * Draws nothing, where the game fills a background.
     */
    public void m_280273_(GuiGraphics graphics) {}

    public void m_7379_() { f_96541_.m_91152_(null); }

    public static class Widget {

        public Component message;
        protected int x, y;

        protected Widget(Component message, int x, int y) { this.message = message; this.x = x; this.y = y; }

        public String text() { return message.text(); }
    }
}
