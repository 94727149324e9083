// Stand-in for Minecraft 1.20.1's ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	/**
	 * No character checks, unlike the game, which throws on an invalid id.
	 */
	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		this.namespace = colon >= 0 ? location.substring(0, colon) : "minecraft";
		this.path = colon >= 0 ? location.substring(colon + 1) : location;
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String m_135827_() { return namespace; }
	public String m_135815_() { return path; }

	@Override
	public String toString() { return namespace + ":" + path; }

	@Override
	public boolean equals(Object other) { return other instanceof ResourceLocation location && location.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }
}
