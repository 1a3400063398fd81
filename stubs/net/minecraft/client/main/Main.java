// Stand-in for the game's start and Forge's loader, for this mod alone; also Mixin's service.
package net.minecraft.client.main;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URI;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import mod.arcomit.omnisprint.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Main extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

    /**
     * Unlike the game's client main, which parses launch options and opens the game, this reads
     * lines from standard input and prints one answer per line.
     */
    public static void main(String[] args) throws Exception {
        start(Path.of("config"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(answer(in.nextLine()));
    }

    // Once a JVM, before any game class loads.
    public static void start(Path configDir) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var mixins = ((Main) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                String dotted = name.replace('/', '.');
                return name.startsWith("net/minecraft/") ? mixins.transformClassBytes(dotted, dotted, bytes) : null;
            }
        });
        ModLoadingContext.modId = OmniSprintMod.MODID;
        new OmniSprintMod();
        Files.createDirectories(configDir);
        for (ModConfig config : ModLoadingContext.CONFIGS) load(config, configDir);
    }

    public static void load(ModConfig config, Path configDir) throws Exception {
        config.getSpec().load(configDir.resolve(config.getFileName()));
        var onLoad = OmniSprintConfig.class.getDeclaredMethod("onLoad", ModConfigEvent.class);
        onLoad.setAccessible(true);
        onLoad.invoke(null, new ModConfigEvent.Loading(config));
    }

    // "FORWARD LEFT" or "FORWARD LEFT underwater", from -1 to 1.
    public static String answer(String line) {
        var words = line.trim().split(" +");
        var player = new LocalPlayer();
        player.f_108618_.f_108567_ = Float.parseFloat(words[0]);
        player.f_108618_.f_108566_ = Float.parseFloat(words[1]);
        player.underWater = line.endsWith("underwater");
        return "start sprint: " + player.m_108733_() + ", keep sprint: " + player.f_108618_.m_108577_();
    }

    public String getName() { return "OmniSprint host"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public InputStream getResourceAsStream(String name) { return Main.class.getResourceAsStream("/" + name); }

    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleURI(URI.create(Main.class.getProtectionDomain().getCodeSource().getLocation().toString()));
    }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    record Key(String name) implements IPropertyKey {}

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
