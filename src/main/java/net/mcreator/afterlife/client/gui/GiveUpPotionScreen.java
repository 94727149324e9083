/*
 * Builds a client-side container screen over a 176x166 panel with three potion text fields, one
 * time field and a confirm button. m_7856_ creates the widgets relative to the panel origin and
 * stores each one in the static guistate map shared with GiveUpPotionMenu. m_88315_, m_7933_ and
 * m_181908_ then pass drawing, keys and ticks on to the four edit boxes. Pressing confirm sends
 * button id 0 with the menu's x, y, z to the server and runs the same action locally for this
 * screen's player.
 */
package net.mcreator.afterlife.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.network.GiveUpPotionButtonMessage;
import net.mcreator.afterlife.world.inventory.GiveUpPotionMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiveUpPotionScreen extends AbstractContainerScreen<GiveUpPotionMenu> {
	/**
	 * Static map taken from GiveUpPotionMenu, so every open instance of this screen writes into
	 * the same entries, and a later m_7856_ call replaces earlier widgets stored under the same
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = GiveUpPotionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Potion1GUI;
	EditBox Potion2GUI;
	EditBox Potion3GUI;
	EditBox Time1GUI;
	Button button_confirm;

	public GiveUpPotionScreen(GiveUpPotionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player come from the menu so the confirm handler can pass them unchanged to
		// the server message. The 176 by 166 size set below is also the texture size that m_7286_
		// assumes.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("afterlife:textures/screens/give_up_potion.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes are registered with m_7787_ in m_7856_, not with m_142416_ like the
		// button, and are drawn here by hand after the super pass.
		Potion1GUI.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Potion2GUI.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Potion3GUI.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Time1GUI.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover box is 24 by 24 pixels around the 16x16 soul icon drawn at offset (9, 141).
		// The bounds are strict, so with the panel at x 100 the tooltip shows only for mouseX 107
		// to 129.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 30 && mouseY > f_97736_ + 136 && mouseY < f_97736_ + 160)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.afterlife.give_up_potion.tooltip_exemple_minecraftspeed_30tick"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the texture size both equal the panel size, so the whole image
		// maps one to one onto the panel.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("afterlife:textures/screens/soul.png"), this.f_97735_ + 9, this.f_97736_ + 141, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again after both images so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before any edit box, so it reaches m_6915_ on the client player
		// even while a field has focus. Returning true stops further handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key and its result is returned as is, even false, so super never
		// sees keys typed into a field. If several report focus, the first in this order wins.
		if (Potion1GUI.m_93696_())
			return Potion1GUI.m_7933_(key, b, c);
		if (Potion2GUI.m_93696_())
			return Potion2GUI.m_7933_(key, b, c);
		if (Potion3GUI.m_93696_())
			return Potion3GUI.m_7933_(key, b, c);
		if (Time1GUI.m_93696_())
			return Time1GUI.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box gets its m_94120_ call once per tick, after the container's own tick.
		Potion1GUI.m_94120_();
		Potion2GUI.m_94120_();
		Potion3GUI.m_94120_();
		Time1GUI.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions leave out the panel origin used for the widgets, so they are relative to
		// the panel. Each label sits 10 pixels above its edit box, for example label y 7 against
		// box offset 17.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.give_up_potion.label_potion_effect_1"), 51, 7, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.give_up_potion.label_potion_effect_2"), 51, 37, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.give_up_potion.label_potion_effect_3"), 51, 67, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.give_up_potion.label_time_before_using_milk_bucket"), 27, 97, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each override re-checks the text after it is replaced (m_94164_) or after the cursor
		// moves (m_94192_). An empty box gets its translated key string through m_94167_, and any
		// text clears it with null.
		Potion1GUI = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.afterlife.give_up_potion.Potion1GUI")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion1GUI").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion1GUI").getString());
				else
					m_94167_(null);
			}
		};
		// Set once up front because the overrides only run on a later change, so an untouched
		// empty box would otherwise start without this string.
		Potion1GUI.m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion1GUI").getString());
		// Each of the four fields allows up to 32767 characters.
		Potion1GUI.m_94199_(32767);
		guistate.put("text:Potion1GUI", Potion1GUI);
		this.m_7787_(this.Potion1GUI);
		// The other boxes repeat this pattern, each 30 pixels lower at y offsets 47, 77 and 107,
		// all 118 by 18 at x offset 31.
		Potion2GUI = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 47, 118, 18, Component.m_237115_("gui.afterlife.give_up_potion.Potion2GUI")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion2GUI").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion2GUI").getString());
				else
					m_94167_(null);
			}
		};
		Potion2GUI.m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion2GUI").getString());
		Potion2GUI.m_94199_(32767);
		guistate.put("text:Potion2GUI", Potion2GUI);
		this.m_7787_(this.Potion2GUI);
		Potion3GUI = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 77, 118, 18, Component.m_237115_("gui.afterlife.give_up_potion.Potion3GUI")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion3GUI").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion3GUI").getString());
				else
					m_94167_(null);
			}
		};
		Potion3GUI.m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Potion3GUI").getString());
		Potion3GUI.m_94199_(32767);
		guistate.put("text:Potion3GUI", Potion3GUI);
		this.m_7787_(this.Potion3GUI);
		Time1GUI = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 107, 118, 18, Component.m_237115_("gui.afterlife.give_up_potion.Time1GUI")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Time1GUI").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Time1GUI").getString());
				else
					m_94167_(null);
			}
		};
		Time1GUI.m_94167_(Component.m_237115_("gui.afterlife.give_up_potion.Time1GUI").getString());
		Time1GUI.m_94199_(32767);
		guistate.put("text:Time1GUI", Time1GUI);
		this.m_7787_(this.Time1GUI);
		// Sends id 0 with the menu coordinates to the server first, then runs the same handler on
		// the client with this screen's player, so both sides act on the press.
		button_confirm = Button.m_253074_(Component.m_237115_("gui.afterlife.give_up_potion.button_confirm"), e -> {
			AfterlifeMod.PACKET_HANDLER.sendToServer(new GiveUpPotionButtonMessage(0, x, y, z));
			GiveUpPotionButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 60, this.f_97736_ + 140, 61, 20).m_253136_();
		// Stored under a button: key next to the text: keys, so code holding guistate can look up
		// every widget of this screen.
		guistate.put("button:button_confirm", button_confirm);
		this.m_142416_(button_confirm);
	}
}
