/*
 * Declares the table block and its block entity type for deferred registration, which register()
 * performs during init.
 */
package net.velnovio.mc;

import dev.architectury.registry.registries.*;
import net.minecraft.*;

public final class ModRegistry {

	static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(VelnoVio.MOD_ID, class_7924.field_41254);
	static final DeferredRegister<class_2591<?>> TYPES = DeferredRegister.create(VelnoVio.MOD_ID, class_7924.field_41255);

	public static final RegistrySupplier<TableBlock> TABLE =
			BLOCKS.register("table", () -> new TableBlock(class_2248.class_2251.method_9637()));
	public static final RegistrySupplier<class_2591<TableBlockEntity>> TABLE_BE = TYPES.register("table",
			() -> class_2591.class_2592.method_20528(TableBlockEntity::new, TABLE.get()).method_11034(null));

	static void register() {
		// BLOCKS must go first, because the TABLE_BE supplier calls TABLE.get() and needs the
		// block already created.
		BLOCKS.register();
		TYPES.register();
	}
}
