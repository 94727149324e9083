/*
 * Builds a client-side settings screen on a 172x92 panel with five buttons and three labels.
 * m_7856_ places the buttons relative to the panel origin, records each one in the static guistate
 * map shared with SettingGuiMenu, and gives each a fixed id from 0 to 4. Each press sends
 * SettingGuiButtonMessage with that id and the menu's x, y, z to the server, then calls
 * handleButtonAction on the client with this screen's player. The id is the only value that
 * differs between the buttons.
 */
package net.mcreator.afterlife.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.network.SettingGuiButtonMessage;
import net.mcreator.afterlife.world.inventory.SettingGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingGuiScreen extends AbstractContainerScreen<SettingGuiMenu> {
	/**
	 * Shared static map from SettingGuiMenu; its entries are overwritten each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = SettingGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_male;
	Button button_female;
	Button button_none;
	Button button_onoff1;
	Button button_onoff;

	public SettingGuiScreen(SettingGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This size must stay in step with the texture size assumed by m_7286_, which stretches
		// the whole image over exactly this area.
		this.f_97726_ = 172;
		this.f_97727_ = 92;
	}

	private static final ResourceLocation texture = new ResourceLocation("afterlife:textures/screens/setting_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// There are no edit boxes here, so nothing is drawn between the super pass and m_280072_.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 goes to m_6915_ on the client player and returns true; every other key
		// falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel. Each label sits 10 or 11 pixels above the
		// buttons it heads, for example y 5 against buttons at offset 15, and y 36 against the
		// button at offset 47.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.setting_gui.label_death_sounds"), 13, 5, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.setting_gui.label_blue_filter"), 108, 5, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.afterlife.setting_gui.label_music_while_dead"), 82, 36, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids are positional: 0 male, 1 female, 2 none, 3 onoff1, 4 onoff. Only the id tells the
		// handlers which button was pressed, so renumbering a button changes what it does.
		button_male = Button.m_253074_(Component.m_237115_("gui.afterlife.setting_gui.button_male"), e -> {
			AfterlifeMod.PACKET_HANDLER.sendToServer(new SettingGuiButtonMessage(0, x, y, z));
			SettingGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 13, this.f_97736_ + 15, 46, 20).m_253136_();
		guistate.put("button:button_male", button_male);
		this.m_142416_(button_male);
		// Width 56 here and for button_onoff1, 46 for the others. The left column steps 21 pixels
		// down, at y offsets 15, 36 and 57.
		button_female = Button.m_253074_(Component.m_237115_("gui.afterlife.setting_gui.button_female"), e -> {
			AfterlifeMod.PACKET_HANDLER.sendToServer(new SettingGuiButtonMessage(1, x, y, z));
			SettingGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 13, this.f_97736_ + 36, 56, 20).m_253136_();
		guistate.put("button:button_female", button_female);
		this.m_142416_(button_female);
		button_none = Button.m_253074_(Component.m_237115_("gui.afterlife.setting_gui.button_none"), e -> {
			AfterlifeMod.PACKET_HANDLER.sendToServer(new SettingGuiButtonMessage(2, x, y, z));
			SettingGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 13, this.f_97736_ + 57, 46, 20).m_253136_();
		guistate.put("button:button_none", button_none);
		this.m_142416_(button_none);
		// The right column sits at x offset 108. Its second button is at y 47, leaving room for
		// the label drawn at y 36.
		button_onoff1 = Button.m_253074_(Component.m_237115_("gui.afterlife.setting_gui.button_onoff1"), e -> {
			AfterlifeMod.PACKET_HANDLER.sendToServer(new SettingGuiButtonMessage(3, x, y, z));
			SettingGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 108, this.f_97736_ + 15, 56, 20).m_253136_();
		guistate.put("button:button_onoff1", button_onoff1);
		this.m_142416_(button_onoff1);
		button_onoff = Button.m_253074_(Component.m_237115_("gui.afterlife.setting_gui.button_onoff"), e -> {
			AfterlifeMod.PACKET_HANDLER.sendToServer(new SettingGuiButtonMessage(4, x, y, z));
			SettingGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 108, this.f_97736_ + 47, 56, 20).m_253136_();
		guistate.put("button:button_onoff", button_onoff);
		this.m_142416_(button_onoff);
	}
}
