// Stand-in for the simulation engine's image shape: loads its image resources when present, never fails.
package com.anylogic.engine.presentation;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class ShapeImage extends Shape {
	private final List<String> files;
	private final List<BufferedImage> images = new ArrayList<>();

	public ShapeImage(Object owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation, double width, double height,
			String resourceDir, String... files) {
		// Width, height and rotation are dropped here, though the engine's image keeps its size.
		super(x, y);
		this.files = Arrays.asList(files);
		String dir = resourceDir == null ? "/" : resourceDir.startsWith("/") ? resourceDir : "/" + resourceDir;
		if (!dir.endsWith("/")) dir += "/";
		for (String f : files) images.add(load(owner, dir + f));
	}

	private static BufferedImage load(Object owner, String path) {
		try {
			InputStream in = owner == null ? null : owner.getClass().getResourceAsStream(path);
			if (in == null) in = ShapeImage.class.getResourceAsStream(path);
			if (in == null) return null;
			try (InputStream s = in) {
				return ImageIO.read(s);
			}
		} catch (Exception | LinkageError e) {
			return null;
		}
	}

	@Override
	protected String state_xjal() {
		StringBuilder sb = new StringBuilder("files=[");
		for (int i = 0; i < files.size(); i++) {
			if (i > 0) sb.append(", ");
			sb.append(files.get(i)).append(images.get(i) != null ? " (loaded)" : " (missing)");
		}
		return sb.append(']').toString();
	}
}
