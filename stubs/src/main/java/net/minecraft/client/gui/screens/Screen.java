// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.client.gui.screens;

public abstract class Screen {
	/** The Shift and Ctrl keys as the host holds them. */
	public static boolean shiftDown, controlDown;

	public static boolean m_96638_() {
		return shiftDown;
	}

	public static boolean m_96637_() {
		return controlDown;
	}
}
