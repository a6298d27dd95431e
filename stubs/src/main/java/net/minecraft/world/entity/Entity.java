// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/** Position, motion, rotation and the shared flags; no physics runs. */
public abstract class Entity implements ICapabilityProvider {
	public float f_19789_;
	public boolean f_19798_;
	public Entity f_19824_;
	private final Level level;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround;
	private int sharedFlags;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public Vec3 m_20182_() {
		return position;
	}

	public void m_6034_(double x, double y, double z) {
		// Sets only the position; the game's setPos also moves the bounding box and block
		// position.
		position = new Vec3(x, y, z);
	}

	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public Vec3 m_20154_() {
		// The game computes this in floats with its sine table, so results differ slightly.
		double pitch = xRot * (Math.PI / 180), yaw = -yRot * (Math.PI / 180);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_20072_() {
		return f_19798_;
	}

	public boolean m_20159_() {
		return f_19824_ != null;
	}

	protected boolean m_20291_(int flag) {
		return (sharedFlags & 1 << flag) != 0;
	}

	protected void m_20115_(int flag, boolean set) {
		sharedFlags = set ? sharedFlags | 1 << flag : sharedFlags & ~(1 << flag);
	}

	public boolean m_6144_() {
		return m_20291_(1);
	}

	public void m_20260_(boolean sneaking) {
		m_20115_(1, sneaking);
	}

	public boolean m_20142_() {
		return m_20291_(3);
	}

	public void m_6858_(boolean sprinting) {
		m_20115_(3, sprinting);
	}

	public boolean m_6069_() {
		return m_20291_(4);
	}

	public void m_20282_(boolean swimming) {
		m_20115_(4, swimming);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Always empty; the game answers from capabilities attached to the entity.
		return LazyOptional.empty();
	}
}
