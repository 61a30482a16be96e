/*
 * Client-side mod entry point that does no setup; the members command is registered by the shared
 * initializer.
 */
package briteren.modid;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BriterenClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// No client-only setup needed yet.
	}
}
