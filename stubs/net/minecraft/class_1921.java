// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public class class_1921 {
	/**
	 * The layer here is one bare object with no render settings, unlike Minecraft's.
	 */
	private static final class_1921 WATER_MASK = new class_1921();

	public static class_1921 method_23589() {
		return WATER_MASK;
	}
}
