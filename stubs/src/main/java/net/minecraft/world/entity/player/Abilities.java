// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35935_;
}
