// Stand-in for Minecraft's ServerWorld, flat.
package net.minecraft;

public record class_3218(int surface) {
    /**
     * Ignores the heightmap type and returns the fixed surface.
     */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        return new class_2338(pos.method_10263(), surface, pos.method_10260());
    }
}
