// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2170 {
    public final List<String> executed = new ArrayList<>();

    /**
     * Only prints and records the line; Minecraft parses and runs the command.
     */
    public void method_44252(class_2168 source, String command) {
        String line = source.world() + " level " + source.level() + (source.silent() ? " silent: " : ": ") + command;
        System.out.println(line);
        executed.add(line);
    }
}
