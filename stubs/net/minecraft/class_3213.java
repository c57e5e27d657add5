// Stand-in for Minecraft's ServerBossBar.
package net.minecraft;

public class class_3213 extends class_1259 {
    class_2561 name;
    float percent = 1.0f;
    class_1260 color;

    /**
     * The style argument is ignored.
     */
    public class_3213(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
    }

    /**
     * Appends to the player's list, so adding twice lists it twice; Minecraft keeps a set.
     */
    public void method_14088(class_3222 player) { player.bossBars().add(this); }

    public void method_5413(class_2561 name) { this.name = name; }

    public void method_5408(float percent) { this.percent = percent; }

    public void method_5416(class_1260 color) { this.color = color; }

    @Override
    public String toString() { return name.getString() + " " + percent + " " + color; }
}
