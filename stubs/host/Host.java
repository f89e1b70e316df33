// Host stand-in, not part of the mod: the loader, a server and its client, run by the commands in README.md.
package host;

import dev.architectury.event.events.client.*;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import java.io.*;
import java.util.*;
import net.minecraft.*;
import net.velnovio.mc.*;
import net.velnovio.mc.client.VelnoVioClient;
import net.velnovio.network.c2s.GameActionPacket;

public final class Host {
	static final class_2338 POS = new class_2338(0, 64, 0);
	static final class_310 CLIENT = class_310.method_1551();
	static final Map<String, Integer> KEYS = Map.of("G", 71, "H", 72, "J", 74, "UP", 265, "DOWN", 264, "RIGHT", 262, "LEFT", 263);
	static class_3218 level;

	public static void main(String[] args) {
		start();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Host::run);
	}

	static void start() {
		if (level == null) {
			VelnoVio.init();
			VelnoVioClient.init();
			VelnoVioClient.registerRenderers();
		} else {
			level.method_8321(POS).method_11012();
			CLIENT.field_1687.method_8321(POS).method_11012();
		}
		level = new class_3218(new net.minecraft.server.MinecraftServer());
		CLIENT.field_1687 = new class_1937(true, null);
		for (class_1937 l : List.of(level, CLIENT.field_1687)) {
			l.method_8438(ModRegistry.TABLE.get().method_10123(POS, null));
		}
	}

	static void run(String line) {
		String[] w = line.split(" ");
		Map<UUID, class_3222> players = level.method_8503().method_3760();
		boolean own = w[0].matches("login|key|wait|save|inv");
		class_3222 p = players.get(UUID.nameUUIDFromBytes(w[own ? w.length - 1 : 0].getBytes()));
		switch (own ? w[0] : w[1]) {
			case "login" -> {
				p = new class_3222(UUID.nameUUIDFromBytes(w[1].getBytes()), w[1]);
				p.level = level;
				p.pos = new class_243(1.5, 64.5, 0.5);
				players.put(p.uuid, p);
				CLIENT.field_1724 = Objects.requireNonNullElse(CLIENT.field_1724, p);
				if (p.name.equals(CLIENT.field_1724.name)) {
					NetworkManager.serverPlayer = p;
				}
				for (PlayerEvent.PlayerJoin listener : PlayerEvent.PLAYER_JOIN.listeners) {
					listener.join(p);
				}
			}
			case "key" -> {
				KeyMappingRegistry.KEYS.stream().filter(k -> k.code == KEYS.get(w[1])).forEach(k -> k.clicks++);
				ClientTickEvent.CLIENT_POST.listeners.forEach(l -> l.tick(CLIENT));
			}
			case "wait" -> {
				for (int tick = 0; tick < 20 * Integer.parseInt(w[1]); tick++) {
					ModRegistry.TABLE.get().method_31645(level, null, null).tick(level, POS, null, level.method_8321(POS));
				}
				ClientTickEvent.CLIENT_POST.listeners.forEach(l -> l.tick(CLIENT));
				ClientGuiEvent.RENDER_HUD.listeners.forEach(l -> l.renderHud(new class_332(), 0));
				((class_827<class_2586>) BlockEntityRendererRegistry.PROVIDERS.get(ModRegistry.TABLE_BE.get()).create(null))
						.method_3569(CLIENT.field_1687.method_8321(POS), 0, new class_4587(), null, 0, 0);
			}
			case "save" -> {
				class_2586 be = ModRegistry.TABLE.get().method_10123(POS, null);
				be.method_11014(level.method_8321(POS).method_38242());
				level.method_8438(be);
			}
			case "inv" -> System.out.println(w[1] + ": " + p.inventory);
			case "use", "sneak" -> {
				p.sneaking = w[1].equals("sneak");
				p.held = new class_1799(w.length > 3 ? class_7923.field_41178.method_10223(new class_2960(w[2])) : null,
						w.length > 3 ? Integer.parseInt(w[3]) : 0);
				ModRegistry.TABLE.get().method_9534(null, level, POS, p, class_1268.field_5808, null);
			}
			case "move" -> p.pos = new class_243(0.5 + Integer.parseInt(w[2]), 64.5, 0.5);
			case "logout" -> players.remove(p.uuid);
			default -> {
				GameActionPacket action = new GameActionPacket(w[1], Arrays.stream(w, 2, w.length).map(Integer::valueOf).toList());
				NetworkManager.deliver(NetworkManager.Side.C2S, ModNetwork.GAME_ACTION, ModNetwork.encode(action::encode), p);
			}
		}
	}
}
