// Stand-in for Forge's ModConfigEvent: posted when a mod's config is loaded or unloaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public interface ModConfigEvent {
    ModConfig getConfig();

    record Loading(ModConfig getConfig) implements ModConfigEvent {}

    record Unloading(ModConfig getConfig) implements ModConfigEvent {}
}
