/*
 * Replaces LocalPlayer.hasEnoughImpulseToStartSprinting. When m_5842_ is true, the answer comes
 * straight from m_108577_ on the shadowed input, and the config flags are not consulted.
 * Otherwise, sprinting may start only when an enabled direction's axis reaches a magnitude of 0.8.
 * That is a much higher bar than the 1e-5 used in InputMixin.
 */
package mod.arcomit.omnisprint.mixin;

import mod.arcomit.omnisprint.OmniSprintConfig;

import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {
    @Shadow public Input f_108618_;
    @Shadow public abstract boolean m_5842_();
    
    /**
     * @param cir Callback info
     * @reason Allow sprinting in any direction based on config
     */
    @Inject(method = "hasEnoughImpulseToStartSprinting", at = @At("HEAD"), cancellable = true)
    private void injectHasEnoughImpulseToStartSprinting(CallbackInfoReturnable<Boolean> cir) {
        if (this.m_5842_()) {
            cir.setReturnValue(this.f_108618_.m_108577_());
        } else {
            // Example: with right sprint enabled, f_108566_ = -0.9 gives true, while -0.7 gives
            // false even though InputMixin would still report impulse.
            boolean forwardEnabled = this.f_108618_.f_108567_ >= 0.8f && OmniSprintConfig.enableForwardSprint;
            boolean backwardEnabled = this.f_108618_.f_108567_ <= -0.8f && OmniSprintConfig.enableBackwardSprint;
            boolean leftEnabled = this.f_108618_.f_108566_ >= 0.8f && OmniSprintConfig.enableLeftSprint;
            boolean rightEnabled = this.f_108618_.f_108566_ <= -0.8f && OmniSprintConfig.enableRightSprint;
            
            // As in InputMixin, setting the return value cancels the original method body.
            cir.setReturnValue(forwardEnabled || backwardEnabled || leftEnabled || rightEnabled);
        }
    }
}
