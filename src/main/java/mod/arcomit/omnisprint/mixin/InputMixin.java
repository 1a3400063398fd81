/*
 * Replaces the result of Input.hasForwardImpulse so that it is true for movement along any
 * direction whose config flag is on. The two shadowed floats act as signed axes: f_108567_
 * positive counts as forward and negative as backward, and f_108566_ positive counts as left and
 * negative as right.
 */
package mod.arcomit.omnisprint.mixin;

import mod.arcomit.omnisprint.OmniSprintConfig;

import net.minecraft.client.player.Input;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Input.class)
public class InputMixin {
    @Shadow public float f_108566_;
    @Shadow public float f_108567_;
    
    /**
     * @param cir Callback info
     * @reason Allow sprinting in any direction based on config
     */
    @Inject(method = "hasForwardImpulse", at = @At("HEAD"), cancellable = true)
    private void injectHasForwardImpulse(CallbackInfoReturnable<Boolean> cir) {
        // The 1e-5 bound treats near-zero values as no movement. With forward enabled, f_108567_ =
        // 0.5 gives true, while 0.000001 gives false.
        boolean forwardEnabled = this.f_108567_ >= 1e-5 && OmniSprintConfig.enableForwardSprint;
        boolean backwardEnabled = this.f_108567_ <= -1e-5 && OmniSprintConfig.enableBackwardSprint;
        boolean leftEnabled = this.f_108566_ >= 1e-5 && OmniSprintConfig.enableLeftSprint;
        boolean rightEnabled = this.f_108566_ <= -1e-5 && OmniSprintConfig.enableRightSprint;
        
        // Setting a return value in a cancellable HEAD injection ends the call there, so the
        // vanilla method body never runs.
        cir.setReturnValue(forwardEnabled || backwardEnabled || leftEnabled || rightEnabled);
    }
}
