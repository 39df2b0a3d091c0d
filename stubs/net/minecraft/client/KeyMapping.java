// Stand-in for the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {

    final int key;
    int clicks;

    /**
     * The game keeps name, type and category; this stub drops them.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.key = key; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
