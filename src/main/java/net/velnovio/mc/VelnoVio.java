/*
 * init registers blocks and network receivers, and hooks RefundLedger.payOwed to player joins.
 */
package net.velnovio.mc;

import dev.architectury.event.events.common.*;
import org.slf4j.*;

public final class VelnoVio {

	public static final String MOD_ID = "velnovio";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static void init() {
		ModRegistry.register();
		ModNetwork.register();
		PlayerEvent.PLAYER_JOIN.register(RefundLedger::payOwed);
	}
}
