/*
 * Intercepts the start of method_64521 on class_881 and, unless field_53279 is set on the render
 * state or the shadowed identifier names a chest boat, cancels the normal drawing and emits its
 * own flat geometry instead. That geometry is a square with a triangle on each end, all at height
 * zero. drawQuad and drawTriangle push positions through the pose matrix into one buffer, writing
 * each face twice in opposite order so the shape shows from both sides.
 */
package pelvavex.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10004;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_881;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for the boat renderer that replaces the model of non-chest boats with a flat, pointed canoe shape.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_881.class)
public class BoatEntityRendererMixin {

    @Shadow
    private class_2960 field_54501;

    @Inject(method = "method_64521", at = @At("HEAD"), cancellable = true)
    private void addCanoeExtensions(class_10004 boatRenderState, class_4587 poseStack, class_4597 multiBufferSource, int light, CallbackInfo ci) {
        // Returning before ci.cancel() leaves the normal rendering untouched whenever field_53279
        // is true.
        if (boatRenderState.field_53279) {
            return;
        }
        // This is a substring test, so any identifier whose method_12832 string contains
        // "chest_boat" keeps its normal model.
        if (field_54501.method_12832().contains("chest_boat")) {
            return;
        }
        ci.cancel(); // Stop vanilla from rendering
        class_4588 vertices = multiBufferSource.getBuffer(class_1921.method_23589());
        // Every vertex goes through this matrix, so the shape follows whatever transforms the
        // caller already applied to poseStack.
        Matrix4f matrix = poseStack.method_23760().method_23761();
        float ext = 1.85f;
        float halfW = 0.5f;
        float halfL = 0.5f;
        float offset = 0.1f;
        float y = 0f;
        // With offset 0.1, the centre square spans x from -0.4 to 0.6 and z from -0.5 to 0.5.
        drawQuad(
                vertices, matrix,
                -halfL + offset, y, -halfW,
                halfL + offset, y, -halfW,
                halfL + offset, y, halfW,
                -halfL + offset, y, halfW
        );
        // The rear point lies at x = -0.5 - 1.85 + 0.1 = -2.25, centred on z = 0.
        drawTriangle(
                vertices, matrix,
                -halfL + offset, y, -halfW,
                -halfL + offset, y, halfW,
                -halfL - ext + offset, y, 0f
        );
        // The front point lies at x = 0.5 + 1.85 + 0.1 = 2.45, so the whole shape is 4.7 long.
        drawTriangle(
                vertices, matrix,
                halfL + offset, y, -halfW,
                halfL + offset, y, halfW,
                halfL + ext + offset, y, 0f
        );
    }
    /**
     * The third vertex is repeated to give four vertices per face, the same count drawQuad writes,
     * and the back face lists them in reverse.
     */
    private void drawTriangle(class_4588 v, Matrix4f m, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3) {
        // Front
        v.method_22918(m, x1, y1, z1);
        v.method_22918(m, x2, y2, z2);
        v.method_22918(m, x3, y3, z3);
        v.method_22918(m, x3, y3, z3);
        // Back
        v.method_22918(m, x3, y3, z3);
        v.method_22918(m, x3, y3, z3);
        v.method_22918(m, x2, y2, z2);
        v.method_22918(m, x1, y1, z1);
    }

    /**
     * The corners are written in the given order and then reversed, so the back face has the
     * opposite winding.
     */
    private void drawQuad(class_4588 v, Matrix4f m, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4) {
        // Front
        v.method_22918(m, x1, y1, z1);
        v.method_22918(m, x2, y2, z2);
        v.method_22918(m, x3, y3, z3);
        v.method_22918(m, x4, y4, z4);
        // Back
        v.method_22918(m, x4, y4, z4);
        v.method_22918(m, x3, y3, z3);
        v.method_22918(m, x2, y2, z2);
        v.method_22918(m, x1, y1, z1);
    }
}
