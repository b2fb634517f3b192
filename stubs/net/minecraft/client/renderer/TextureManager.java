package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's texture manager: loads PNGs from the class path into GL textures.
 */
public class TextureManager {
	private final HashMap<String, Integer> loaded = new HashMap<String, Integer>();

	/**
	 * Binds the PNG at assets/minecraft/ + path, loading it the first time.
	 */
	public void func_110577_a(ResourceLocation location) {
		Integer id = loaded.get(location.path);
		if (id == null) {
			try (InputStream in = TextureManager.class.getResourceAsStream("/assets/minecraft/" + location.path)) {
				id = upload(ImageIO.read(in));
			} catch (IOException e) {
				throw new RuntimeException("Cannot load " + location.path, e);
			}
			loaded.put(location.path, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	/**
	 * Makes a new GL texture of the image and leaves it bound.
	 */
	public static int upload(BufferedImage image) {
		int w = image.getWidth(), h = image.getHeight();
		int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
		ByteBuffer buf = BufferUtils.createByteBuffer(w * h * 4);
		for (int p : argb)
			buf.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >> 24));
		buf.flip();
		int id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
		return id;
	}
}
