// Stand-in for the game.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraftforge.event.entity.player.PlayerEvent;

public record ServerPlayer(UUID m_20148_, ServerLevel m_284548_, BlockPos m_20183_) implements PlayerEvent.Player {
}
