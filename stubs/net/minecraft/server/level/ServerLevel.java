// Stand-in for the game.
package net.minecraft.server.level;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record ServerLevel(int m_141937_, int m_151558_, Map<BlockPos, BlockState> blocks) {

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Flags are ignored here; the game uses them for updates.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
        return true;
    }
}
