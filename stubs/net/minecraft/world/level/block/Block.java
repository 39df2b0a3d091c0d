// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record Block(ResourceLocation id) {

    /**
     * Makes a new state each call, where the game returns one cached default state.
     */
    public BlockState m_49966_() { return new BlockState(this); }
}
