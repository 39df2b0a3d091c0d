/*
 * Registers a client key mapping on the mod bus and, through a nested subscriber on the Forge bus,
 * opens ReplacerScreen whenever that mapping reports a press during a key input event. Both
 * subscribers use the same static mapping instance, so the registered binding is the one whose
 * press is checked.
 */
package com.valvanor.blockreplacer;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = BlockReplacerMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * The default key is K; the two strings are translation keys for the binding and for its
     * controls category.
     */
    public static final KeyMapping OPEN_MENU = new KeyMapping(
            "key.blockreplacer.open_menu",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_K,
            "key.categories.blockreplacer"
    );

    public ClientEvents() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_MENU);
    }

    @Mod.EventBusSubscriber(modid = BlockReplacerMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeEvents {

        @SubscribeEvent
        public static void onKey(InputEvent.Key event) {
            if (OPEN_MENU.m_90859_()) {
                Minecraft.m_91087_().m_91152_(new ReplacerScreen());
            }
        }
    }
}
