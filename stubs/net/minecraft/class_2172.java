// Stand-in for Minecraft's CommandSource.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_2172 {
	static List<String> method_9257(Stream<class_2960> ids, String typed) {
		return ids.map(class_2960::toString).filter(id -> id.startsWith(typed) || id.startsWith("minecraft:" + typed)).toList();
	}
}
