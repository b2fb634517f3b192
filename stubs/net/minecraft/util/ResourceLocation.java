package net.minecraft.util;

/**
 * Stand-in for the game: names a file under assets/minecraft/ on the class path.
 */
public class ResourceLocation {
	public final String path;

	public ResourceLocation(String path) {
		this.path = path;
	}
}
