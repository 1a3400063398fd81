// Stand-in for Forge's ModLoadingContext: the configs that the mod registers.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static String modId; // set by the host
    public static final List<ModConfig> CONFIGS = new ArrayList<>();

    /**
     * A new context on each call, unlike Forge's, which returns the current thread's.
     */
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        CONFIGS.add(new ModConfig(spec, modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
