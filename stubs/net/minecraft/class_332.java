// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records a formatted line instead of drawing, and returns nothing.
     */
    public void method_51433(Object textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%s at %d,%d #%06X shadow %b", text, x, y, color, shadow));
    }
}
