// Stand-in for the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class EditBox extends Screen.Widget {

    private String value = "";

    /**
     * Width and height are dropped, unlike the game's box.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message, x, y); }

    public void m_94144_(String value) { this.value = value; }

    public String m_94155_() { return value; }

    public String text() { return "[" + value + "]"; }
}
