// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

/**
 * Keeps only world, level and silence; Minecraft's source also carries position, entity, name and
 * output.
 */
public record class_2168(class_3218 world, int level, boolean silent) {
    public class_2168 method_9227(class_3218 world) { return new class_2168(world, level, silent); }

    public class_2168 method_9206(int level) { return new class_2168(world, level, silent); }

    public class_2168 method_9217() { return new class_2168(world, level, true); }
}
