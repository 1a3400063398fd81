// Stand-in for Forge's ModConfig: a spec and its file name.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(ForgeConfigSpec getSpec, String getFileName) {
    /**
     * Only CLIENT here; Forge also defines COMMON and SERVER.
     */
    public enum Type { CLIENT }
}
