// Stand-in for Minecraft's Identifier.
package net.minecraft;

public final class class_2960 {
	private final String path;

	/**
	 * The whole string is kept as the path, with no namespace split or validation, unlike
	 * Minecraft's Identifier.
	 */
	public class_2960(String path) {
		this.path = path;
	}

	public String method_12832() {
		return path;
	}
}
