// Stand-in for the game.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Button extends Screen.Widget {

    private final Consumer<Button> action;

    private Button(Component message, Consumer<Button> action) { super(message, 0, 0); this.action = action; }

    public static Button m_253074_(Component message, Consumer<Button> action) { return new Button(message, action); }

    /**
     * Width and height are ignored here; the game's button keeps them.
     */
    public Button m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }

    public Button m_253136_() { return this; }

    public void m_93666_(Component message) { this.message = message; }

    public void press() { action.accept(this); }
}
