/*
 * Reads which games tables may cycle through from config/velnovio.properties on the first get()
 * and caches the result. An unreadable file enables all three games.
 */
package net.velnovio.game;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public record TableConfig(Set<GameType> enabledGames) {

	private static TableConfig instance;

	public static TableConfig get() {
		if (instance == null) {
			Properties props = new Properties();
			try (Reader in = Files.newBufferedReader(Path.of("config/velnovio.properties"))) {
				props.load(in);
			} catch (IOException e) {
				// No file: the defaults.
			}
			Set<GameType> games = EnumSet.noneOf(GameType.class);
			for (String name : props.getProperty("enabledGames", "BLACKJACK,LIARS_DICE,COIN_FLIP").split(",")) {
				// An unknown name throws here. instance then stays null, so the next call retries.
				games.add(GameType.valueOf(name.trim()));
			}
			instance = new TableConfig(games);
		}
		return instance;
	}
}
