// Host stand-in, not part of the mod: the Minecraft 1.20.1 members the mod calls, by intermediary name.
package net;
import java.util.*;
public class minecraft {
public enum class_1268 { field_5808 }
public enum class_1269 { field_5812 }
public static class class_1657 {
	public final UUID uuid;
	public final String name;
	public final List<class_1799> inventory = new ArrayList<>();
	public class_1937 level;
	public class_243 pos;
	public boolean sneaking;
	public class_1799 held;
	public class_1657(UUID uuid, String name) {
		this.uuid = uuid;
		this.name = name;
	}
	public UUID method_5667() { return uuid; }
	public boolean method_5715() { return sneaking; }
	public class_1937 method_37908() { return level; }
	public class_243 method_19538() { return pos; }
	public class_2561 method_5477() { return () -> name; }
	/**
	 * The hand argument is ignored and the one held stack is always returned, unlike Minecraft,
	 * which returns the main-hand or off-hand stack.
	 */
	public class_1799 method_5998(class_1268 hand) { return held; }
	/**
	 * This stub only prints the stack, while Minecraft spawns an item entity in the world.
	 */
	public void method_7328(class_1799 stack, boolean thrown) { System.out.println("[drop] " + stack); }
	public boolean method_7270(class_1799 stack) {
		// This stub adds a copy when fewer than 36 stacks are held and never shrinks the given
		// stack, unlike Minecraft, which merges into slots and reduces the stack's count.
		return inventory.size() < 36 && inventory.add(new class_1799(stack.method_7909(), stack.method_7947()));
	}
}
public static class class_1792 {
	private class_2960 id;
	class_1792 named(class_2960 id) {
		this.id = id;
		return this;
	}
}
public static class class_1799 {
	private final class_1792 item;
	private int count;
	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}
	public boolean method_7960() { return item == null || count <= 0; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }
	public void method_7939(int count) { this.count = count; }
	public String toString() { return count + " " + class_7923.field_41178.method_10221(item); }
}
public static class class_1937 {
	public final boolean field_9236;
	public class_5819 random = new class_5819();
	private final server.MinecraftServer server;
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public class_1937(boolean client, server.MinecraftServer server) {
		this.field_9236 = client;
		this.server = server;
	}
	public class_5819 method_8409() { return random; }
	public server.MinecraftServer method_8503() { return server; }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
		System.out.println("[sound] " + sound.id());
	}
	public void method_8438(class_2586 be) {
		Optional.ofNullable(blockEntities.put(be.field_11867, be)).ifPresent(class_2586::method_11012);
		be.field_11863 = this;
		be.method_10996();
	}
}
public static class class_2248 {
	public class_2248(class_2251 settings) { }
	public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// This stub returns null, while Minecraft's default returns the pass result.
		return null;
	}
	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
	}
}
public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_243 method_46558() { return new class_243(method_10263 + 0.5, method_10264 + 0.5, method_10260 + 0.5); }
	public String method_23854() { return method_10263 + ", " + method_10264 + ", " + method_10260; }
}
public interface class_2343 {
	class_2586 method_10123(class_2338 pos, class_2680 state);
	<T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type);
}
public static class class_2378<T> extends HashMap<class_2960, class_1792> {
	public class_2960 method_10221(T item) { return ((class_1792) item).id; }
	/**
	 * An unknown id makes and stores a new item here, unlike Minecraft's item registry, which
	 * returns its default air item.
	 */
	public class_1792 method_10223(class_2960 id) { return computeIfAbsent(id, key -> new class_1792()).named(id); }
}
public record class_2394(String name) { }
public static class class_2398 {
	public static final class_2394 field_11211 = new class_2394("happy_villager");
}
public record class_243(double x, double y, double z) {
	public double method_1025(class_243 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
public static class class_2487 extends HashMap<String, Object> implements class_2520 {
	public void method_10556(String key, boolean value) { put(key, value); }
	public void method_10582(String key, String value) { put(key, value); }
	public void method_10569(String key, int value) { put(key, value); }
	public void method_10572(String key, List<Integer> value) { put(key, List.copyOf(value)); }
	public void method_25927(String key, UUID value) { put(key, value); }
	public void method_10566(String key, class_2520 value) { put(key, value); }
	public void method_10570(String key, byte[] value) { put(key, value); }
	public boolean method_10545(String key) { return containsKey(key); }
	public boolean method_25928(String key) { return get(key) instanceof UUID; }
	public String method_10558(String key) { return (String) getOrDefault(key, ""); }
	public int method_10550(String key) { return (int) getOrDefault(key, 0); }
	public boolean method_10577(String key) { return (boolean) getOrDefault(key, false); }
	public UUID method_25926(String key) { return (UUID) get(key); }
	public byte[] method_10547(String key) { return (byte[]) get(key); }
	/**
	 * The type argument is ignored here, while Minecraft returns an empty list when the stored
	 * list's element type differs.
	 */
	public class_2499 method_10554(String key, int type) { return (class_2499) getOrDefault(key, new class_2499()); }
	public int[] method_10561(String key) { return ((List<?>) getOrDefault(key, List.of())).stream().mapToInt(v -> (int) v).toArray(); }
	/**
	 * This stub makes a shallow clone, so nested tags and lists are shared, unlike Minecraft,
	 * which copies deeply.
	 */
	public class_2487 method_10553() { return (class_2487) clone(); }
}
public static class class_2499 extends ArrayList<class_2520> implements class_2520 {}
public interface class_2520 {
	byte field_33260 = 10;
}
public static class class_2540 extends io.netty.buffer.DuplicatedByteBuf {
	public class_2540(io.netty.buffer.ByteBuf buf) { super(buf); }
}
public interface class_2561 {
	String getString();
}
public static class class_2586 {
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	private final class_2680 state;
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.field_11867 = pos;
		this.state = state;
	}
	public void method_10996() { }
	public void method_11012() { }
	/**
	 * This stub does nothing, while Minecraft marks the chunk as changed so it gets saved.
	 */
	public void method_5431() { }
	public class_2680 method_11010() { return state; }
	public class_2487 method_16887() { return new class_2487(); }
	public class_2596<class_2602> method_38235() { return null; }
	protected void method_11007(class_2487 tag) { }
	public void method_11014(class_2487 tag) { }
	public class_2487 method_38242() {
		class_2487 tag = new class_2487();
		method_11007(tag);
		return tag;
	}
}
public static class class_2591<T extends class_2586> {
	public interface class_5559<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
	public static class class_2592<T extends class_2586> {
		/**
		 * The factory and blocks are ignored, so nothing here can create block entities.
		 */
		public static <T extends class_2586> class_2592<T> method_20528(class_5559<T> factory, class_2248... blocks) { return new class_2592<>(); }
		public class_2591<T> method_11034(Object type) { return new class_2591<>(); }
	}
}
public interface class_2596<T> { }
public interface class_2602 { }
public record class_2622(class_2487 tag) implements class_2596<class_2602> {
	public static class_2622 method_38585(class_2586 be) { return new class_2622(be.method_16887()); }
}
public static class class_2680 { }
public record class_2960(String id) {
	/**
	 * No character check is done here, unlike Minecraft, which throws on an invalid namespace or
	 * path.
	 */
	public class_2960 { id = id.contains(":") ? id : "minecraft:" + id; }
	public class_2960(String namespace, String path) { this(namespace + ":" + path); }
	public String toString() { return id; }
}
public static class class_304 {
	public final int code;
	public int clicks;
	public class_304(String name, class_3675.class_307 type, int code, String category) { this.code = code; }
	public boolean method_1436() { return clicks > 0 && clicks-- > 0; }
}
public static class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public class_1657 field_1724;
	public class_1937 field_1687;
	public static class_310 method_1551() { return INSTANCE; }
	public class_918 method_1480() { return new class_918(); }
}
public static class class_3218 extends class_1937 {
	public class_3218(server.MinecraftServer server) { super(false, server); }
	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println("[particles] " + count + " " + particle.name());
		return count;
	}
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		// This stub hands the update tag straight to the client level's block entity at the same
		// position, where Minecraft sends the packet over the network.
		if (method_8321(pos).method_38235() instanceof class_2622 packet) {
			class_310.method_1551().field_1687.method_8321(pos).method_11014(packet.tag());
		}
	}
}
public static class class_3222 extends class_1657 {
	public class_3222(UUID uuid, String name) { super(uuid, name); }
}
public static class class_327 { }
public static class class_332 {
	public int method_25303(class_327 font, String text, int x, int y, int color) {
		System.out.println("[HUD] " + text);
		return x;
	}
}
public static class class_3324 extends HashMap<UUID, class_3222> {
	public class_3222 method_14602(UUID id) { return get(id); }
}
public record class_3414(String id) { }
public static class class_3417 {
	public static final class_3414 field_17481 = new class_3414("item.book.page_turn");
	public static final class_3414 field_14658 = new class_3414("block.stone.hit");
	public static final class_3414 field_14709 = new class_3414("entity.player.levelup");
	public static final class_6880.class_6883<class_3414> field_14624 = new class_6880.class_6883<>(new class_3414("block.note_block.bass"));
}
public enum class_3419 { field_15245 }
public static class class_3675 {
	public enum class_307 { field_1668 }
}
public static class class_3965 { }
public static class class_4587 {
	public void method_22903() { }
	public void method_22909() { }
	public void method_22904(double x, double y, double z) { }
}
public interface class_4597 { }
public static class class_5321<T> { }
public interface class_5558<T extends class_2586> {
	void tick(class_1937 level, class_2338 pos, class_2680 state, T be);
}
public interface class_5614<T extends class_2586> {
	class_827<T> create(class_5615 context);
	class class_5615 { }
}
public static class class_5819 extends Random {
	public int method_43048(int bound) { return nextInt(bound); }
}
public interface class_6880<T> {
	T comp_349();
	record class_6883<T>(T comp_349) implements class_6880<T> { }
}
public static class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
public static class class_7924 {
	public static final class_5321<class_2378<class_2248>> field_41254 = new class_5321<>();
	public static final class_5321<class_2378<class_2591<?>>> field_41255 = new class_5321<>();
}
public enum class_811 { field_4318 }
public interface class_827<T extends class_2586> {
	void method_3569(T be, float tickDelta, class_4587 pose, class_4597 buffers, int light, int overlay);
}
public static class class_918 {
	public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 pose, class_4597 buffers, class_1937 level, int seed) {
		System.out.println("[render] " + stack);
	}
}
public static class server {
public static class MinecraftServer {
	private final class_3324 players = new class_3324();
	public class_3324 method_3760() { return players; }
}
}
}
