// Stand-in for Minecraft's client Input, under the game's runtime names.
package net.minecraft.client.player;

public class Input {
    public float f_108566_; // leftImpulse
    public float f_108567_; // forwardImpulse

    public boolean m_108577_() { return f_108567_ > 1.0E-5F; } // hasForwardImpulse
}
