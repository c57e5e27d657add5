// Stand-in for Fabric Loader starting a single-player game.
package net.fabricmc.loader;

import com.belvinor.BelviNor;
import com.belvinor.client.BelviNorClient;

import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Launcher {
    public static void main(String[] args) {
        // Both entrypoints are called directly; Fabric Loader creates them from the mod's
        // metadata.
        new BelviNor().onInitialize();
        new BelviNorClient().onInitializeClient();

        MinecraftServer server = new MinecraftServer();
        class_310 client = class_310.method_1551();
        for (int i = 1; i < args.length; i++)
            server.method_3760().method_14570(new class_3222(args[i], new class_3218(64), 100 * i, -100 * i, new java.util.ArrayList<>()));
        if (args.length > 1) client.field_1724 = server.method_3760().method_14571().get(0);

        for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
            server.method_3748();
            if (tick % 20 != 0) continue;
            String bossBars = client.field_1724 == null ? "" : client.field_1724.bossBars() + " ";
            System.out.println("tick " + tick + ": " + bossBars + "HUD " + client.method_1523().drawn);
        }
    }
}
