/*
 * Runs Main with no arguments, so only the entrypoints in fabric.mod.json are run, while
 * System.err is captured, and checks that one of them printed the greeting.
 */
package pelvavex;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class PelvaVexTest {
	@Test
	public void startLogsHello() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		assertTrue(out.toString().contains("Hello Fabric world!"));
	}
}
