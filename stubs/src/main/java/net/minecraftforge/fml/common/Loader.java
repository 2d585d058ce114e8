// Stand-in for FML's net.minecraftforge.fml.common.Loader: answers which mods are present from the host's list.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
    public static final Set<String> presentMods = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return presentMods.contains(modid);
    }
}
