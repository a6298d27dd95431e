// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.network.chat;

public interface Component {
	String m_118938_();

	static Component m_237113_(String text) {
		return () -> text;
	}
}
