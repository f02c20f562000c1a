// Stand-in for Minecraft's client main class; it does Fabric Loader's part.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_10004;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import pelvavex.mixin.client.BoatEntityRendererMixin;

public class Main {
	/**
	 * Unlike Minecraft's Main, which starts the game, this only builds and runs every main and
	 * then every client entrypoint listed in fabric.mod.json, and with arguments renders one water
	 * mask.
	 */
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		if (args.length > 0) {
			class_10004 state = new class_10004();
			state.field_53279 = args.length > 1 && Boolean.parseBoolean(args[1]);
			List<Vector3f> mask = renderWaterMask(new class_2960(args[0]), state, new class_4587());
			System.out.println(mask == null ? "vanilla water mask" : "canoe water mask: " + mask);
		}
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	public static List<Vector3f> renderWaterMask(class_2960 texture, class_10004 state, class_4587 matrices) throws Exception {
		BoatEntityRendererMixin renderer = new BoatEntityRendererMixin();
		Field field = BoatEntityRendererMixin.class.getDeclaredField("field_54501");
		field.setAccessible(true);
		field.set(renderer, texture);
		List<Vector3f> vertices = new ArrayList<>();
		class_4588 buffer = new class_4588() {
			@Override
			public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
				vertices.add(matrix.transformPosition(x, y, z, new Vector3f()));
				return this;
			}
		};
		Method handler = BoatEntityRendererMixin.class.getDeclaredMethod("addCanoeExtensions", class_10004.class, class_4587.class, class_4597.class, int.class, CallbackInfo.class);
		handler.setAccessible(true);
		CallbackInfo info = new CallbackInfo("method_64521", true);
		handler.invoke(renderer, state, matrices, (class_4597) layer -> buffer, 0, info);
		// Vertices come back only if the handler cancelled; null means it left the original method
		// to run.
		return info.isCancelled() ? vertices : null;
	}
}
