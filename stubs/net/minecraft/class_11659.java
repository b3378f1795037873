// Stand-in for Minecraft's OrderedRenderCommandQueue: records what was drawn.
package net.minecraft;

import java.util.ArrayList;

public class class_11659 extends ArrayList<class_10017> {}
