// Stand-in for Minecraft 1.20.1's StructureTemplateManager: one template per id, empty until filled (no .nbt is read).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) { return structureRepository.computeIfAbsent(id, i -> new StructureTemplate()); }
}
