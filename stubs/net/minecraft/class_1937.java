// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	final List<class_1297> entities = new ArrayList<>();

	public void method_8649(class_1297 entity) { entities.add(entity); }
	public class_1297 method_8469(int id) { return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null); }
	public class_1657 method_18470(UUID uuid) { return method_18456().stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }
	public List<class_1657> method_18456() { return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList(); }
}
