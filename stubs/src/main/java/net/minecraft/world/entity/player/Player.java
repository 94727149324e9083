// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Inventory inventory = new Inventory(this);
	public int f_36078_;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	@Override
	public Component m_7755_() { return Component.m_237113_(name); }

	@Override
	public String m_6302_() { return name; }
	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public Inventory m_150109_() { return inventory; }
	public void m_5661_(Component message, boolean actionBar) {}
	/**
	 * Sets null here, whereas the game switches back to the player's own inventory menu.
	 */
	public void m_6915_() { f_36096_ = null; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		cooldowns.m_41518_();
		// Only the END phase is posted; Forge also posts START before the tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
