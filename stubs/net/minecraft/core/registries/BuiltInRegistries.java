// Stand-in for the game.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {

    public static final Registry f_256975_ = new Registry(Blocks.f_50016_, Blocks.f_50069_, Blocks.f_50440_, Blocks.f_50493_);

    public static class Registry {

        private final Map<ResourceLocation, Block> blocks = new HashMap<>();

        Registry(Block... all) { for (Block block : all) blocks.put(block.id(), block); }

        public boolean m_7804_(ResourceLocation id) { return blocks.containsKey(id); }

        /**
         * An unknown id gives null here; the game's block registry gives air.
         */
        public Block m_7745_(ResourceLocation id) { return blocks.get(id); }
    }
}
