// Stand-in for the game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft.Font;

public class GuiGraphics {

    public void m_280137_(Font font, String text, int x, int y, int color) { System.out.println("  " + text + " centred at " + x + ", " + y); }

    /**
     * Prints the text instead of drawing it, and ignores the color.
     */
    public void m_280488_(Font font, String text, int x, int y, int color) { System.out.println("  " + text + " at " + x + ", " + y); }
}
