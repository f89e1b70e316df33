// Host stand-in, not part of the mod: the Architectury API 9 members the mod calls.
package dev;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;
public class architectury {
public static class networking {
public static final class NetworkManager {
	public enum Side { S2C, C2S }
	public interface NetworkReceiver {
		void receive(class_2540 buf, PacketContext context);
	}
	public record PacketContext(class_1657 getPlayer) {
		/**
		 * The stub runs the task at once on the calling thread, unlike Architectury, which hands
		 * it to the game's main thread.
		 */
		public void queue(Runnable task) { task.run(); }
	}
	private static final Map<String, NetworkReceiver> RECEIVERS = new HashMap<>();
	public static class_3222 serverPlayer;
	public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }
	public static void sendToServer(class_2960 id, class_2540 buf) { deliver(Side.C2S, id, buf, serverPlayer); }
	public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) {
		if (player == serverPlayer) {
			deliver(Side.S2C, id, buf, class_310.method_1551().field_1724);
		}
	}
	public static void deliver(Side side, class_2960 id, class_2540 buf, class_1657 player) {
		RECEIVERS.get(side + " " + id).receive(buf, new PacketContext(player));
	}
}
}
public static class event {
public static class Event<T> {
	public final List<T> listeners = new ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}
public static class events {
public static class common {
public interface PlayerEvent {
	event.Event<PlayerJoin> PLAYER_JOIN = new event.Event<>();
	interface PlayerJoin {
		void join(class_3222 player);
	}
}
}
public static class client {
public interface ClientTickEvent {
	event.Event<Client> CLIENT_POST = new event.Event<>();
	interface Client {
		void tick(class_310 client);
	}
}
public interface ClientGuiEvent {
	event.Event<RenderHud> RENDER_HUD = new event.Event<>();
	interface RenderHud {
		void renderHud(class_332 graphics, float tickDelta);
	}
}
}
}
}
public static class registry {
public static class registries {
public interface RegistrySupplier<T> extends Supplier<T> { }
public static class DeferredRegister<T> {
	private final List<Runnable> entries = new ArrayList<>();
	/**
	 * The stub ignores the mod id, key and entry ids, and register() only calls the suppliers,
	 * unlike Architectury, which adds entries to the game registry.
	 */
	public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(); }
	public void register() { entries.forEach(Runnable::run); }
	@SuppressWarnings("unchecked")
	public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
		Object[] value = new Object[1];
		entries.add(() -> value[0] = supplier.get());
		return () -> (R) value[0];
	}
}
}
public static class client {
public static class rendering {
public static final class BlockEntityRendererRegistry {
	public static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new HashMap<>();
	public static <T extends class_2586> void register(class_2591<T> type, class_5614<? super T> provider) { PROVIDERS.put(type, provider); }
}
}
public static class keymappings {
public static final class KeyMappingRegistry {
	public static final List<class_304> KEYS = new ArrayList<>();
	public static void register(class_304 key) { KEYS.add(key); }
}
}
}
}
}
