// Stand-in for Minecraft 1.20.1's EditBox.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	@Nullable
	private String suggestion;
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
	public String m_94155_() { return value; }

	/**
	 * No character filtering or selection replacing here, unlike Minecraft's EditBox.
	 */
	public void m_94164_(String text) {
		String inserted = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursorPos) + inserted + value.substring(cursorPos);
		cursorPos += inserted.length();
	}

	public void m_94192_(int pos) { cursorPos = Math.max(0, Math.min(pos, value.length())); }
	public void m_94167_(@Nullable String suggestion) { this.suggestion = suggestion; }
	/**
	 * Unlike the game, keeps a longer current value.
	 */
	public void m_94199_(int length) { maxLength = length; }
	public void m_94120_() {}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (!m_93696_())
			return false;
		m_94164_(Character.toString(codePoint));
		return true;
	}
}
