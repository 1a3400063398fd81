/*
 * Mod entry point. Its constructor logs a message and registers OmniSprintConfig.SPEC as a CLIENT
 * config, which produces the load events that OmniSprintConfig.onLoad handles. prefix builds a
 * resource location in this mod's namespace; for example, prefix("x") gives omnisprint:x.
 */
package mod.arcomit.omnisprint;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(OmniSprintMod.MODID)
public class OmniSprintMod {
    public static final String MODID = "omnisprint";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    public OmniSprintMod() {
        LOGGER.info("OmniSprint mod initialized!");
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, OmniSprintConfig.SPEC);
    }
    
    public static ResourceLocation prefix(String name) {
        return new ResourceLocation(MODID, name);
    }
}
