package pelvavex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PelvaVex implements ModInitializer {
	/**
	 * Also used as the logger name, so log lines carry this id.
	 */
	public static final String MOD_ID = "pelvavex";

    // This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Runs once on client and server alike; for now it only logs.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.

		LOGGER.info("Hello Fabric world!");
	}
}
