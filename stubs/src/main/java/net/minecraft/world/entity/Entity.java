// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	private final int id = ++nextId;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown;

	protected Entity(Level level) {
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public Level m_9236_() { return level; }

	// stand-in: moves the entity into another level (the game does it while changing dimension)
	protected void setLevel(Level level) { this.level = level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Direction m_6350_() { return Direction.m_122364_(yRot); }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	public abstract Component m_7755_();

	/**
	 * Plain name here; the game formats it with the entity's team and adds a hover event.
	 */
	public Component m_5446_() { return m_7755_(); }
	/**
	 * Gives the name here, whereas the game's entity uses its UUID string and only players use
	 * their name.
	 */
	public String m_6302_() { return m_7755_().getString(); }
	public int m_19879_() { return id; }

	@Nullable
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Does nothing here; the game's tick runs the entity's base update.
	 */
	public void m_8119_() {}

	// Forge: makes the capabilities of a removed entity usable again; the stand-in never invalidates them
	public void revive() {}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
