/*
 * Runs a repeating 60-second cycle on the server. Each server tick advances a shared counter,
 * updates a bar shown to players, and posts chat warnings at fixed ticks. When the counter reaches
 * 1200 it resets. If anyone is online, it then picks a random player and a random surface point
 * within 50 blocks and runs a place structure command there with a random entry from the list. The
 * public static seconds value is also read by the client HUD.
 */
package com.belvinor;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1259;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelviNor implements ModInitializer {
    public static final String MOD_ID = "random_structures";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Make these accessible to client
    public static int secondsRemaining = 60;

    private static final Random RANDOM = new Random();
    /**
     * Server ticks elapsed in the current cycle, 0 to 1200; at 20 ticks per second one cycle lasts
     * 60 seconds.
     */
    private static int ticks = 0;

    /**
     * Shared by all players: each joiner is added to it, and the tick handler rewrites its text,
     * progress and style every tick.
     */
    private static final class_3213 BOSSBAR = new class_3213(
            class_2561.method_43470("§6Next Structure: 60s"),
            class_1259.class_1260.field_5780,
            class_1259.class_1261.field_5795
    );

    /**
     * Identifiers go unchanged into the place structure command; nextInt(length) gives 0 to 9, so
     * each of the ten is equally likely.
     */
    private static final String[] STRUCTURES = {
            "minecraft:village_plains",
            "minecraft:village_desert",
            "minecraft:village_savanna",
            "minecraft:village_taiga",
            "minecraft:village_snowy",
            "minecraft:desert_pyramid",
            "minecraft:jungle_pyramid",
            "minecraft:swamp_hut",
            "minecraft:igloo",
            "minecraft:shipwreck"
    };

    /**
     * Sends the text to every player on the server list; false sends it as a chat message rather
     * than an overlay.
     */
    private static void broadcast(MinecraftServer server, String message) {
        server.method_3760().method_43514(class_2561.method_43470(message), false);
    }

    private static void spawnRandomStructure(MinecraftServer server, class_3218 world, class_2338 pos, String playerName) {
        String structure = STRUCTURES[RANDOM.nextInt(STRUCTURES.length)];
        // Builds, for example, place structure minecraft:igloo 120 64 -35 from the block
        // position's x, y and z.
        String command = String.format("place structure %s %d %d %d", structure, pos.method_10263(), pos.method_10264(), pos.method_10260());

        // Runs the command from the server's source switched to the player's world at level 4, so
        // the coordinates resolve in that dimension.
        server.method_3734().method_44252(server.method_3739().method_9227(world).method_9206(4).method_9217(), command);
        LOGGER.info("Spawned {}", structure);
        broadcast(server, "§6⚡ " + structure + " spawned near §e" + playerName + "§6!");
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Random Structures initialized");

        // On each join, the player is added to the shared bar and sent four introduction lines.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            BOSSBAR.method_14088(handler.field_14140);
            handler.field_14140.method_7353(class_2561.method_43470("§6===== Random Structures ====="), false);
            handler.field_14140.method_7353(class_2561.method_43470("§aEvery 60 seconds a random vanilla structure spawns."), false);
            handler.field_14140.method_7353(class_2561.method_43470("§bA random player is chosen as the target."), false);
            handler.field_14140.method_7353(class_2561.method_43470("§eA Structure will spawn near this player"), false);
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ticks++;
            // Rounds the remaining ticks up to whole seconds: ticks 1 gives 1218/20 = 60, ticks 21
            // gives 59, ticks 1181 gives 1, and ticks 1200 gives 0.
            secondsRemaining = Math.max(0, (1200 - ticks + 19) / 20);

            BOSSBAR.method_5413(class_2561.method_43470("§6Next Structure: §e" + secondsRemaining + "s"));
            // Fraction of the cycle left, from 1.0 down to 0.0; ticks 600 gives 0.5.
            BOSSBAR.method_5408(Math.max(0.0f, (1200 - ticks) / 1200f));

            // The style has three bands: 5 s or less, 6 to 20 s, and above 20 s.
            if (secondsRemaining <= 5) BOSSBAR.method_5416(class_1259.class_1260.field_5784);
            else if (secondsRemaining <= 20) BOSSBAR.method_5416(class_1259.class_1260.field_5782);
            else BOSSBAR.method_5416(class_1259.class_1260.field_5780);

            // Each warning matches the time left: tick 800 leaves 400 ticks, or 20 s. Exact
            // equality makes each one fire once per cycle.
            if (ticks == 800) broadcast(server, "§a⚠ Structure spawning in 20 seconds!");
            if (ticks == 1000) broadcast(server, "§e⚠ Structure spawning in 10 seconds!");
            if (ticks == 1100) broadcast(server, "§6⚠ Structure spawning in 5 seconds!");
            if (ticks == 1120) broadcast(server, "§c⚠ Structure spawning in 4 seconds!");
            if (ticks == 1140) broadcast(server, "§4⚠ Structure spawning in 3 seconds!");
            if (ticks == 1160) broadcast(server, "§d⚠ Structure spawning in 2 seconds!");
            if (ticks == 1180) broadcast(server, "§5⚠ Structure spawning in 1 second!");

            // The counter and bar reset before a target is chosen, so the next cycle starts even
            // when no structure is placed.
            if (ticks >= 1200) {
                ticks = 0;
                secondsRemaining = 60;

                BOSSBAR.method_5408(1.0f);
                BOSSBAR.method_5413(class_2561.method_43470("§6Next Structure: §e60s"));
                BOSSBAR.method_5416(class_1259.class_1260.field_5780);

                // With nobody online this cycle places nothing; return only leaves this tick's
                // handler.
                if (server.method_3760().method_14571().isEmpty()) return;

                class_3222 player = server.method_3760().method_14571()
                        .get(RANDOM.nextInt(server.method_3760().method_14571().size()));

                // Pick a surface position within 50 blocks of the chosen player
                int x = player.method_31477() + RANDOM.nextInt(101) - 50;
                // nextInt(101) - 50 gives offsets from -50 to 50 inclusive on each axis, a square
                // around the player.
                int z = player.method_31479() + RANDOM.nextInt(101) - 50;
                class_3218 world = player.method_51469();
                // The heightmap lookup uses only x and z, replacing the y of 0 with the top of
                // that column.
                class_2338 pos = world.method_8598(class_2902.class_2903.field_13202, new class_2338(x, 0, z));

                spawnRandomStructure(server, world, pos, player.method_5477().getString());

            }
        });
    }
}
