// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {

    public static final Block f_50016_ = new Block(ResourceLocation.m_135820_("air"));
    public static final Block f_50069_ = new Block(ResourceLocation.m_135820_("stone"));
    public static final Block f_50440_ = new Block(ResourceLocation.m_135820_("grass_block"));
    public static final Block f_50493_ = new Block(ResourceLocation.m_135820_("dirt"));
}
