// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	/** The registered mappings by their GLFW key code. */
	public static final Map<Integer, KeyMapping> f_90810_ = new HashMap<>();
	private final int key;
	private boolean isDown;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	/** The host's press or release of a key. */
	public static void m_90837_(int key, boolean held) {
		KeyMapping mapping = f_90810_.get(key);
		if (mapping != null)
			mapping.m_7249_(held);
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public int getKey() {
		return key;
	}
}
