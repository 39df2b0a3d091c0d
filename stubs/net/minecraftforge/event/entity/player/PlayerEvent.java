// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {

    public interface Player {}

    public record PlayerLoggedInEvent(Player getEntity) {}
}
