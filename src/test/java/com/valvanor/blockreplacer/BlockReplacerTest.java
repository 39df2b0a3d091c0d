/*
 * Drives the mod through the harness in Main: load registers it once, start builds a fresh server,
 * world and player before each test, and run feeds lines to handle while capturing everything
 * printed for the asserts to compare. The tests cover the set command, timed block replacement,
 * when settings reset, the key that opens the screen, the screen's fields and buttons, and refused
 * input.
 */
package com.valvanor.blockreplacer;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import org.junit.*;

public class BlockReplacerTest {

    static final String SET = "/blockreplacer set ", DEFAULTS = "grass_block stone 4 false";
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeClass
    public static void loadOnce() {
        load();
        // Redirected once for the whole class, so every chat line and rendered widget lands in
        // OUT; run resets it before each batch.
        System.setOut(new PrintStream(OUT));
    }

    @Before
    public void freshServer() { start(); }

    static String run(String... lines) {
        OUT.reset();
        for (String line : lines) handle(line);
        return OUT.toString();
    }

    static String settings(ServerPlayer player) {
        BlockReplacerMod.Settings s = BlockReplacerMod.getSettings(player);
        return s.fromBlock.id().path() + " " + s.toBlock.id().path() + " " + s.radius + " " + s.enabled;
    }

    @Test
    public void setCommand() {
        assertEquals("[chat] Block Replacer: minecraft:dirt -> minecraft:stone, radius 3, enabled true\n", run(SET + "dirt stone 3 true"));
        assertEquals("dirt stone 3 true", settings(player));
        // A player with no settings of their own gets the defaults.
        assertEquals(DEFAULTS, settings(new ServerPlayer(UUID.randomUUID(), null, null)));
    }

    @Test
    public void replacement() {
        // Four ticks leave all 289 grass blocks (17 by 17) in place; the fifth turns 25 of them to
        // stone.
        assertTrue(run(SET + "grass_block stone 2 true", "tick 4", "blocks").endsWith("grass_block=289}\n"));
        assertEquals("{minecraft:dirt=289, minecraft:grass_block=264, minecraft:stone=25}\n", run("tick 1", "blocks"));
    }

    @Test
    public void settingsLifecycle() {
        // Logging in again resets the player's settings, and so does stopping the server.
        run(SET + "dirt stone 3 true", "login");
        assertEquals(DEFAULTS, settings(player));
        run(SET + "dirt stone 3 true");
        server.stop();
        assertEquals(DEFAULTS, settings(player));
    }

    @Test
    public void key() {
        run("key J");
        assertNull(GAME.screen);
        run("key K");
        assertTrue(GAME.screen instanceof ReplacerScreen);
    }

    @Test
    public void screen() {
        run("key K", "type From minecraft:dirt", "type To stone", "type Radius 7", "click Enabled", "click Apply");
        assertEquals("dirt stone 7 true", settings(player));
        assertNull(GAME.screen);
        // Close and Escape both keep unapplied edits, so the reopened screen still shows them.
        run("key K", "type From stone", "click Close", "key K", "type To dirt", "esc");
        assertTrue(run("key K").contains("[stone] at 40, 45\n  [dirt]"));
    }

    @Test
    public void refusals() {
        // Rendered widget lines start with two spaces and are stripped, leaving only the chat
        // lines.
        assertEquals("[chat] Invalid block ID.\n[chat] Unknown from-block: minecraft:foo\n[chat] Unknown to-block: minecraft:bar\n"
                + "[chat] Integer must be 1..16, found 17\n[chat] Unknown from-block: minecraft:\n",
                run(SET + "Stone dirt 2 true", SET + "foo dirt 2 true", SET + "stone bar 2 true", SET + "stone dirt 17 true",
                        "key K", "type From", "click Apply").replaceAll("  .*\n", ""));
        // Permission level 0 with a silent chat: the command must leave the settings unchanged.
        server.run("blockreplacer set dirt stone 3 true", new CommandSourceStack(player, 0, m -> {}));
        assertEquals(DEFAULTS, settings(player));
    }
}
