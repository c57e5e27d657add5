// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324(this, new java.util.ArrayList<>());
    private final class_2170 commandManager = new class_2170();

    public class_3324 method_3760() { return playerManager; }

    public class_2170 method_3734() { return commandManager; }

    /**
     * Each call builds a source on a new world with surface 64.
     */
    public class_2168 method_3739() { return new class_2168(new net.minecraft.class_3218(64), 0, false); }

    /**
     * Only fires end-tick listeners; it takes no BooleanSupplier.
     */
    public void method_3748() {
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(this);
    }
}
