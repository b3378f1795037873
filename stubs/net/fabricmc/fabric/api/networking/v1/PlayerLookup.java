// Stand-in for Fabric API's PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.List;

import net.minecraft.*;

public final class PlayerLookup {
	public static List<class_3222> world(class_1937 world) { return world.method_18456().stream().map(player -> (class_3222) player).toList(); }
}
