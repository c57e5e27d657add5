// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public record class_3324(MinecraftServer server, List<class_3222> method_14571) {
    public void method_43514(class_2561 message, boolean overlay) {
        for (class_3222 player : method_14571) player.method_7353(message, overlay);
    }

    /**
     * Takes only the player and fires JOIN listeners at once, with a null sender.
     */
    public void method_14570(class_3222 player) {
        method_14571.add(player);
        for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners)
            listener.onPlayReady(new class_3244(player), null, server);
    }
}
