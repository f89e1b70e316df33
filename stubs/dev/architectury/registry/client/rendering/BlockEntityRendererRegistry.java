// Host stand-in, not part of the mod.
package dev.architectury.registry.client.rendering;

import java.util.*;
import net.minecraft.*;

public final class BlockEntityRendererRegistry {
    public static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new HashMap<>();

    public static <T extends class_2586> void register(class_2591<T> type, class_5614<? super T> provider) { PROVIDERS.put(type, provider); }
}
