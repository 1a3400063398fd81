/*
 * Checks the sprint rules through the mod as loaded by start: startOnce runs it once for the class
 * with a temporary config directory, and the tests feed "forward left" lines to answer and compare
 * the two sprint flags, or read the written config.
 */
package mod.arcomit.omnisprint;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent.*;
import org.junit.*;

public class OmniSprintTest {
    static Path dir;

    @BeforeClass
    public static void startOnce() throws Exception {
        // Assigning dir inside the call keeps the path for startWritesDefaults, which reads the
        // file start wrote there.
        start(dir = Files.createTempDirectory("config"));
    }

    static void sprint(boolean start, boolean keep, String... inputs) {
        for (String input : inputs) assertEquals("start sprint: " + start + ", keep sprint: " + keep, answer(input));
    }

    @Test
    public void startWritesDefaults() throws Exception {
        String toml = Files.readString(dir.resolve("omnisprint-client.toml"));
        for (String side : new String[] {"Forward", "Backward", "Left", "Right"})
            assertTrue(toml.contains("sprinting (default: true)\nenable" + side + "Sprint = true"));
    }

    @Test
    public void onlyThisSpecsLoadCopiesTheFile() throws Exception {
        ModConfig config = new ModConfig(OmniSprintConfig.SPEC, "left.toml");
        Files.writeString(dir.resolve("left.toml"), "enableLeftSprint = false");
        load(config, dir);
        // Input "0 1" is forward 0, left 1, so with left sprint off neither flag is expected.
        sprint(false, false, "0 1");
        OmniSprintConfig.enableLeftSprint = true;
        OmniSprintConfig.onLoad(new Unloading(config));
        OmniSprintConfig.onLoad(new Loading(new ModConfig(null, "other.toml")));
        // Neither an unloading event for this config nor a loading event for another spec may
        // overwrite the flag set by hand.
        assertTrue(OmniSprintConfig.enableLeftSprint);
    }

    @Test
    public void keepTakesTinyInput() {
        sprint(false, true, "2e-5 0", "-2e-5 0", "0 2e-5", "0 -2e-5");
        sprint(false, false, "5e-6 -5e-6");
    }

    @Test
    public void startTakesMostInputOrUnderWaterKeep() {
        sprint(true, true, "0.8 0", "-0.8 0", "0 0.8", "0 -0.8", "0 0.1 underwater");
        sprint(false, true, "0.79 -0.79");
    }

    @Test
    public void prefixIsInModNamespace() {
        assertEquals("omnisprint:dash", OmniSprintMod.prefix("dash").toString());
    }
}
