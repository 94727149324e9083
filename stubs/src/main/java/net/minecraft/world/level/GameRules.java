// Stand-in for Minecraft 1.20.1's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new HashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (GAME_RULE_TYPES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).m_46352_()); }
	public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }
	public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).m_46288_(); }

	public static final class Key<T extends Value<T>> {
		private final String id;
		public Key(String id, Category category) { this.id = id; }

		@Override
		public boolean equals(Object other) { return other instanceof Key<?> key && key.id.equals(id); }

		@Override
		public int hashCode() { return id.hashCode(); }
	}

	public enum Category {
		PLAYER
	}

	public static class Type<T extends Value<T>> {
		private final Function<Type<T>, T> constructor;
		Type(Function<Type<T>, T> constructor) { this.constructor = constructor; }
		public T m_46352_() { return constructor.apply(this); }
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;
		public BooleanValue(Type<BooleanValue> type, boolean value) { this.value = value; }
		public static Type<BooleanValue> m_46250_(boolean defaultValue) { return new Type<>(type -> new BooleanValue(type, defaultValue)); }
		public boolean m_46223_() { return value; }
		/**
		 * Only stores the value; the game also runs the rule's change callback with the server.
		 */
		public void m_46246_(boolean value, @Nullable MinecraftServer server) { this.value = value; }
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private final int value;
		public IntegerValue(Type<IntegerValue> type, int value) { this.value = value; }
		public static Type<IntegerValue> m_46312_(int defaultValue) { return new Type<>(type -> new IntegerValue(type, defaultValue)); }
		public int m_46288_() { return value; }
	}
}
