package net.velnovio.game;

import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Settings from {@code config/velnovio.properties}, loaded once. */
public record TableConfig(Set<GameType> enabledGames) {

	private static TableConfig instance;

	public static TableConfig get() {
		if (instance == null) {
			instance = load(Path.of("config/velnovio.properties"));
		}
		return instance;
	}

	/** All games are enabled when the file or its key is absent. */
	static TableConfig load(Path file) {
		Properties props = new Properties();
		try (Reader in = Files.newBufferedReader(file)) {
			props.load(in);
		} catch (IOException e) {
			// No file: the defaults.
		}
		Set<GameType> games = EnumSet.noneOf(GameType.class);
		for (String name : props.getProperty("enabledGames", "BLACKJACK,LIARS_DICE,COIN_FLIP").split(",")) {
			games.add(GameType.valueOf(name.trim()));
		}
		return new TableConfig(games);
	}
}
