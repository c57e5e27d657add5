/*
 * Runs the stub launcher once for 1200 ticks with one player, Alex, captures everything it prints,
 * and checks the welcome message, the boss bar, the HUD and the structure command against that
 * log. The static block fills the shared OUT buffer before any test runs, so most tests only
 * search it, while the spawn test also drives its own server.
 */
package com.belvinor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class BelviNorTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        PrintStream stdout = System.out;
        // Runs once, at class load; the real stdout is put back afterwards so JUnit's own output
        // stays out of the log.
        System.setOut(new PrintStream(OUT, true));
        Launcher.main(new String[] {"1200", "Alex"});
        System.setOut(stdout);
    }

    private static void assertShown(String text) {
        assertTrue(text, OUT.toString().contains(text));
    }

    @Test
    public void welcomesEachJoiningPlayer() {
        assertShown("[Alex] §6===== Random Structures =====\n[Alex] §aEvery 60 seconds");
    }

    @Test
    public void bossBarCountsDownWithColoursAndWarnings() {
        // The bar fraction is seconds over 60 as a float, e.g. 59/60 gives 0.98333335 and 20/60
        // gives 0.33333334.
        assertShown("§e59s 0.98333335 field_5780");
        assertShown("§e20s 0.33333334 field_5782");
        assertShown("§e5s 0.083333336 field_5784");
        assertShown("§a⚠ Structure spawning in 20 seconds!\ntick 800: ");
    }

    @Test
    public void spawnsNearAnOnlinePlayerAtItsWorldsSurfaceAndStartsAgain() {
        // Matches 50 to 150, which is within 50 blocks of Alex, who joins at x 100, z -100 on a
        // world with surface 64.
        String near = "(5\\d|[6-9]\\d|1[0-4]\\d|150)";
        assertTrue(OUT.toString().matches("(?s).*level 4 silent: place structure (minecraft:\\w+) " + near + " 64 -" + near
                + "\n\\[Alex\\] §6⚡ \\1 spawned near §eAlex§6!\n.*"));
        assertShown("tick 1200: [§6Next Structure: §e60s 1.0 field_5780] HUD [Next Structure: 60s");
        MinecraftServer server = new MinecraftServer();
        for (int tick = 0; tick < 1200; tick++) server.method_3748();
        // With no player online, 1200 ticks run no command.
        assertTrue(server.method_3734().executed.isEmpty());
        server.method_3760().method_14570(new class_3222("Alex", new class_3218(32), 0, 0, new java.util.ArrayList<>()));
        for (int tick = 0; tick < 1200; tick++) server.method_3748();
        // The command runs in the joining player's world, whose record text shows surface 32.
        assertTrue(server.method_3734().executed.get(0).startsWith("class_3218[surface=32]"));
    }

    @Test
    public void hudShowsTheCountdownInItsColoursOnlyWithAPlayer() {
        assertShown("59s at 10,10 #00FF00 shadow true");
        assertShown("20s at 10,10 #FFFF00");
        assertShown("10s at 10,10 #FFA500");
        assertShown("5s at 10,10 #FF0000");
        class_310.method_1551().field_1724 = null;
        assertTrue(class_310.method_1551().method_1523().drawn.isEmpty());
    }
}
