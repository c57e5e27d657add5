// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_3222 field_1724;
    public Object field_1772;

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * Only runs HUD callbacks on a fresh context, with a null tick counter.
     */
    public class_332 method_1523() {
        class_332 drawContext = new class_332();
        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners) listener.onHudRender(drawContext, null);
        return drawContext;
    }
}
