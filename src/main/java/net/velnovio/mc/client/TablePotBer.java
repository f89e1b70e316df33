/*
 * Draws one item of the pot's potItem id above a table whose client state shows a positive
 * potCount, offset by 0.5, 1.1, 0.5 from the block position. A pot count of zero draws nothing.
 */
package net.velnovio.mc.client;

import net.velnovio.mc.*;
import net.minecraft.*;

public class TablePotBer implements class_827<TableBlockEntity> {

	public TablePotBer(class_5614.class_5615 context) {
	}

	@Override
	public void method_3569(TableBlockEntity be, float tickDelta, class_4587 pose, class_4597 buffers, int light,
			int overlay) {
		if (be.clientState().method_10550("potCount") > 0) {
			class_310 client = class_310.method_1551();
			pose.method_22903();
			pose.method_22904(0.5, 1.1, 0.5);
			client.method_1480().method_23178(new class_1799(class_7923.field_41178.method_10223(
					new class_2960(be.clientState().method_10558("potItem"))), 1), class_811.field_4318, light,
					overlay, pose, buffers, client.field_1687, 0);
			pose.method_22909();
		}
	}
}
