/*
 * Draws a countdown at 10, 10 on every HUD render, reading the static seconds value written by the
 * server tick handler in the same process.
 */
package com.belvinor.client;

import com.belvinor.BelviNor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class BelviNorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();
            // Draws nothing while field_1724 is null.
            if (client.field_1724 == null) return;

            int color = 0x00FF00;
            // Later checks override earlier ones, so 8 s passes the 20 and 10 tests and ends as
            // 0xFFA500.
            if (BelviNor.secondsRemaining <= 20) color = 0xFFFF00;
            if (BelviNor.secondsRemaining <= 10) color = 0xFFA500;
            if (BelviNor.secondsRemaining <= 5) color = 0xFF0000;

            drawContext.method_51433(client.field_1772,
                    "Next Structure: " + BelviNor.secondsRemaining + "s", 10, 10, color, true);
        });
    }
}
