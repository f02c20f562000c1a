// Stand-in for Minecraft's BoatEntityRenderer.
package net.minecraft;

public class class_881 {
	private class_2960 field_54501;

	/**
	 * This stub draws nothing, while Minecraft's renderer draws in this method.
	 */
	protected void method_64521(class_10004 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}
}
