// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.List;

public record class_3222(String name, class_3218 method_51469, int method_31477, int method_31479, List<class_3213> bossBars) {
    /**
     * Ignores overlay; Minecraft shows overlay messages on the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[" + name + "] " + message.getString());
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }
}
