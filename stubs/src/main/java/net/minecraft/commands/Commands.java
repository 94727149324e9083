// Stand-in for Minecraft 1.20.1's Commands: the commands run through it are recorded, not executed.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class Commands {
	// stand-in: the command text (without its slash) and the entity that ran it
	public record Ran(String command, @Nullable Entity entity) {}

	public final List<Ran> log = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		log.add(new Ran(command.startsWith("/") ? command.substring(1) : command, source.m_81373_()));
		return 0;
	}
}
