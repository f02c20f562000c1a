/*
 * Drives the mixin's water-mask handler through Main.renderWaterMask: a boat texture that is not
 * submerged must give 24 posed vertices, while a chest boat or a submerged state gives null.
 */
package pelvavex.mixin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;
import java.util.List;
import net.minecraft.class_10004;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.client.main.Main;
import org.joml.Vector3f;
import org.junit.Test;

public class BoatEntityRendererMixinTest {
	/**
	 * Sets field_53279 from submerged and gets null back whenever the handler did not cancel the
	 * call.
	 */
	private static List<Vector3f> mask(String texture, boolean submerged, class_4587 matrices) throws Exception {
		class_10004 state = new class_10004();
		state.field_53279 = submerged;
		return Main.renderWaterMask(new class_2960(texture), state, matrices);
	}

	@Test
	public void boatWithoutChestGetsCanoeMaskMovedByPose() throws Exception {
		class_4587 matrices = new class_4587();
		// The (1,2,3) translation moves every vertex, so x running from -1.25 to 3.45 means the
		// mask spans local x from -2.25 to 2.45.
		matrices.method_23760().method_23761().translate(1, 2, 3);
		List<Vector3f> mask = mask("textures/entity/boat/oak.png", false, matrices);
		assertEquals(24, mask.size());
		Comparator<Vector3f> byX = Comparator.comparingDouble(v -> v.x);
		assertTrue(new Vector3f(-1.25f, 2, 3).equals(mask.stream().min(byX).get(), 1e-5f));
		assertTrue(new Vector3f(3.45f, 2, 3).equals(mask.stream().max(byX).get(), 1e-5f));
		float area = 0;
		// Each run of four vertices is a quad, and half the cross product of its diagonals is its
		// area; the six quads sum to 5.7.
		for (int i = 0; i < 24; i += 4) {
			area += mask.get(i + 2).sub(mask.get(i)).cross(mask.get(i + 3).sub(mask.get(i + 1))).length() / 2;
		}
		assertEquals(5.7f, area, 1e-4f);
	}

	@Test
	public void chestAndSubmergedBoatsKeepVanillaMask() throws Exception {
		assertNull(mask("textures/entity/chest_boat/oak.png", false, new class_4587()));
		assertNull(mask("textures/entity/boat/oak.png", true, new class_4587()));
	}
}
