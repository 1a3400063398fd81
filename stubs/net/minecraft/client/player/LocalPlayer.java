// Stand-in for Minecraft's LocalPlayer, under the game's runtime names.
package net.minecraft.client.player;

public class LocalPlayer {
    public Input f_108618_ = new Input(); // input
    public boolean underWater;

    public boolean m_5842_() { return underWater; } // isUnderWater

    // hasEnoughImpulseToStartSprinting
    public boolean m_108733_() { return m_5842_() ? f_108618_.m_108577_() : f_108618_.f_108567_ >= 0.8F; }
}
