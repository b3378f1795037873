/*
 * Common entry point: when the mod loads, it logs a startup line, registers the disguise commands,
 * then sets up the shared networking; MOD_ID names the logger.
 */
package lorlalia.mobdisguise;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lorlalia.mobdisguise.network.MobDisguiseNetworking;

public class MobDisguise implements ModInitializer {
    public static final String MOD_ID = "mobdisguise";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
        MobDisguiseCommands.register();
        MobDisguiseNetworking.initCommon();
    }
}
