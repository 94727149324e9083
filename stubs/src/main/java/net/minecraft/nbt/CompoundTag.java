// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) { tags.put(key, value); }
	public double m_128459_(String key) { return tags.get(key) instanceof Double value ? value : 0; }
	/**
	 * Keeps a Boolean; the game stores a byte tag.
	 */
	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }

	/**
	 * Writes its own one-byte type markers, not the game's NBT tag ids; read below parses this
	 * form.
	 */
	public void m_6434_(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			Object value = entry.getValue();
			output.writeByte(value instanceof Double ? 'D' : value instanceof Boolean ? 'Z' : 'S');
			output.writeUTF(entry.getKey());
			if (value instanceof Double d)
				output.writeDouble(d);
			else if (value instanceof Boolean b)
				output.writeBoolean(b);
			else
				output.writeUTF((String) value);
		}
		output.writeByte(0);
	}

	// stand-in: reads what m_6434_ wrote (the game reads it through NbtIo)
	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = input.readByte(); type != 0; type = input.readByte()) {
			String key = input.readUTF();
			tag.tags.put(key, type == 'D' ? (Object) input.readDouble() : type == 'Z' ? (Object) input.readBoolean() : input.readUTF());
		}
		return tag;
	}
}
