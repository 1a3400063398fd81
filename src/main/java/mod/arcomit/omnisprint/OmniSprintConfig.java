/*
 * Defines four client config booleans, one per movement direction, and copies their values into
 * plain static fields whenever this config loads or reloads. The static block builds SPEC once,
 * when the class initializes. OmniSprintMod registers SPEC, and onLoad on the mod bus refreshes
 * the enable*Sprint fields that both mixins read on each check. Until the first load event
 * arrives, those fields keep Java's default of false, so every direction reads as disabled.
 */
package mod.arcomit.omnisprint;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = OmniSprintMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class OmniSprintConfig {
    protected static final ForgeConfigSpec SPEC;

    public static ForgeConfigSpec.BooleanValue ENABLE_FORWARD;
    public static ForgeConfigSpec.BooleanValue ENABLE_BACKWARD;
    public static ForgeConfigSpec.BooleanValue ENABLE_LEFT;
    public static ForgeConfigSpec.BooleanValue ENABLE_RIGHT;

    /**
     * Plain copies of the four values above, read by the mixins. Only onLoad writes them.
     */
    public static boolean enableForwardSprint;
    public static boolean enableBackwardSprint;
    public static boolean enableLeftSprint;
    public static boolean enableRightSprint;

    static {
        var builder = new ForgeConfigSpec.Builder();

        ENABLE_FORWARD = builder
                .comment("Enable forward sprinting (default: true)")
                .translation("omnisprint.configuration.enable_forward_sprint")
                .define("enableForwardSprint", true);
        ENABLE_BACKWARD = builder
                .comment("Enable backward sprinting (default: true)")
                .translation("omnisprint.configuration.enable_backward_sprint")
                .define("enableBackwardSprint", true);
        ENABLE_LEFT = builder
                .comment("Enable left sprinting (default: true)")
                .translation("omnisprint.configuration.enable_left_sprint")
                .define("enableLeftSprint", true);
        ENABLE_RIGHT = builder
                .comment("Enable right sprinting (default: true)")
                .translation("omnisprint.configuration.enable_right_sprint")
                .define("enableRightSprint", true);

        // Built after all four define calls, so the spec holds every entry.
        SPEC = builder.build();
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Unloading is skipped, so the cached flags keep their last loaded values.
        if (event instanceof ModConfigEvent.Unloading) return;
        // Events for any other config spec are ignored. The comparison is by reference identity.
        if (event.getConfig().getSpec() != SPEC) return;

        enableForwardSprint = ENABLE_FORWARD.get();
        enableBackwardSprint = ENABLE_BACKWARD.get();
        enableLeftSprint = ENABLE_LEFT.get();
        enableRightSprint = ENABLE_RIGHT.get();
    }
}
