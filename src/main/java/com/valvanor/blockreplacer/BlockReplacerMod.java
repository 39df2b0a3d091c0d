/*
 * Keeps one Settings object per player UUID in a static map and, every fifth server tick, replaces
 * each block matching a player's from-block with the to-block inside a cube around that player.
 * Players change their Settings through the blockreplacer set command, which checks both block IDs
 * against the block registry before writing anything. A login replaces the player's entry with
 * fresh defaults, and a server stop empties the map, so settings do not survive a server stop. All
 * event handlers are instance methods, registered on the Forge bus by the constructor.
 */
package com.valvanor.blockreplacer;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(BlockReplacerMod.MODID)
public class BlockReplacerMod {

    public static final String MODID = "blockreplacer";

    /**
     * Shared by all players, so one counter paces the whole scan rather than one counter per
     * player.
     */
    private static int tickCounter = 0;

    /**
     * Keyed by the UUID from m_20148_; in this code entries are removed only by onServerStopped,
     * not on logout.
     */
    private static final Map<UUID, Settings> playerSettings = new HashMap<>();

    public BlockReplacerMod() {
        // Without this registration, none of the @SubscribeEvent instance methods below would
        // receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Lazily creates default Settings for a player with no entry, so callers such as the tick scan
     * never get null.
     */
    public static Settings getSettings(ServerPlayer player) {
        return playerSettings.computeIfAbsent(
                player.m_20148_(),
                id -> new Settings()
        );
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Uses put rather than computeIfAbsent, so every login overwrites earlier choices with
            // defaults and replacement stays off until the player runs the command again.
            playerSettings.put(player.m_20148_(), new Settings());
        }
    }

    @SubscribeEvent
    public void onServerStopped(ServerStoppedEvent event) {
        playerSettings.clear();
    }

    /**
     * Adds the minecraft namespace when none is given: " stone " becomes "minecraft:stone", while
     * "mymod:ore" comes back trimmed but otherwise unchanged.
     */
    private static String fixBlockId(String id) {
        id = id.trim();
        if (!id.contains(":")) {
            return "minecraft:" + id;
        }
        return id;
    }

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        // The handler is attached only to the last node, so from, to, radius and enabled are all
        // required, and Brigadier rejects a radius outside 1 to 16 before the lambda runs; the
        // requires predicate gates the whole tree.
        event.getDispatcher().register(
                Commands.m_82127_("blockreplacer")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("set")
                                .then(Commands.m_82129_("from", StringArgumentType.string())
                                        .then(Commands.m_82129_("to", StringArgumentType.string())
                                                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 16))
                                                        .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                                                                .executes(ctx -> {
                                                                    ServerPlayer player = ctx.getSource().m_81375_();

                                                                    // A colon is not allowed in an unquoted Brigadier
                                                                    // string, so a namespaced ID typed here has to be
                                                                    // quoted, which is why the screen sends both IDs in
                                                                    // quotes.
                                                                    String fromText = StringArgumentType.getString(ctx, "from");
                                                                    String toText = StringArgumentType.getString(ctx, "to");

                                                                    ResourceLocation fromId = ResourceLocation.m_135820_(fixBlockId(fromText));
                                                                    ResourceLocation toId = ResourceLocation.m_135820_(fixBlockId(toText));

                                                                    // A null from the parser means the text is not a
                                                                    // well-formed ID; returning 0 reports failure and
                                                                    // leaves Settings untouched.
                                                                    if (fromId == null || toId == null) {
                                                                        ctx.getSource().m_81352_(Component.m_237113_("Invalid block ID."));
                                                                        return 0;
                                                                    }

                                                                    // Both registry checks run before any field is
                                                                    // assigned, so a bad to-block cannot leave a
                                                                    // half-updated Settings.
                                                                    if (!BuiltInRegistries.f_256975_.m_7804_(fromId)) {
                                                                        ctx.getSource().m_81352_(Component.m_237113_("Unknown from-block: " + fromId));
                                                                        return 0;
                                                                    }

                                                                    if (!BuiltInRegistries.f_256975_.m_7804_(toId)) {
                                                                        ctx.getSource().m_81352_(Component.m_237113_("Unknown to-block: " + toId));
                                                                        return 0;
                                                                    }

                                                                    Block fromBlock = BuiltInRegistries.f_256975_.m_7745_(fromId);
                                                                    Block toBlock = BuiltInRegistries.f_256975_.m_7745_(toId);

                                                                    // The fields are written directly on the shared
                                                                    // instance, and the next scanning tick uses them
                                                                    // without further checks.
                                                                    Settings settings = getSettings(player);
                                                                    settings.fromBlock = fromBlock;
                                                                    settings.toBlock = toBlock;
                                                                    settings.radius = IntegerArgumentType.getInteger(ctx, "radius");
                                                                    settings.enabled = BoolArgumentType.getBool(ctx, "enabled");

                                                                    // The message is built from the stored radius and
                                                                    // enabled values, which confirms what the tick scan
                                                                    // will use.
                                                                    ctx.getSource().m_288197_(
                                                                            () -> Component.m_237113_(
                                                                                    "Block Replacer: "
                                                                                            + fromId + " -> " + toId
                                                                                            + ", radius " + settings.radius
                                                                                            + ", enabled " + settings.enabled
                                                                            ),
                                                                            false
                                                                    );

                                                                    return 1;
                                                                })
                                                        )
                                                )
                                        )
                                )
                        )
        );
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Acting only in the END phase runs the logic once per tick instead of once per phase.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Only scan every 5 ticks
        tickCounter++;
        if (tickCounter < 5) {
            return;
        }
        // Trace: the counter reaches 5 on the fifth END tick, resets to 0 and scans, so scans
        // happen on ticks 5, 10, 15 and so on.
        tickCounter = 0;

        // Players whose enabled flag is false are skipped, which includes everyone still on
        // defaults.
        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            Settings settings = getSettings(player);
            if (!settings.enabled) {
                continue;
            }

            // The scan uses each player's own level and current block position, so the replaced
            // area follows the player.
            ServerLevel level = player.m_284548_();
            BlockPos center = player.m_20183_();
            int r = settings.radius;

            // One mutable position is reused for every cell instead of allocating a BlockPos per
            // lookup.
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

            // Scans a full cube with side 2r+1 for each player on each scan: radius 4 gives 9*9*9
            // = 729 positions, and radius 16 gives 33*33*33 = 35937.
            for (int x = center.m_123341_() - r; x <= center.m_123341_() + r; x++) {
                for (int y = center.m_123342_() - r; y <= center.m_123342_() + r; y++) {
                    for (int z = center.m_123343_() - r; z <= center.m_123343_() + r; z++) {
                        // y values below m_141937_() or at or above m_151558_() are skipped before
                        // any read, which keeps lookups inside the range the level reports.
                        if (y < level.m_141937_() || y >= level.m_151558_()) {
                            continue;
                        }

                        pos.m_122178_(x, y, z);
                        BlockState current = level.m_8055_(pos);

                        // The match is by block, so any state of the from-block qualifies, while
                        // the replacement always uses toBlock's m_49966_() state.
                        if (current.m_60713_(settings.fromBlock)) {
                            level.m_7731_(pos, settings.toBlock.m_49966_(), 3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutable per-player choices; with the defaults, replacement is disabled and the radius is 4.
     */
    public static class Settings {
        public Block fromBlock = Blocks.f_50440_;
        public Block toBlock = Blocks.f_50069_;
        public int radius = 4;
        public boolean enabled = false;
    }
}
