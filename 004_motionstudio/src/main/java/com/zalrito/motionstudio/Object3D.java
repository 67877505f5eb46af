package com.zalrito.motionstudio;

import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * A 3D model read from Wavefront OBJ text (v, vn and f lines; other lines are ignored) and
 * compiled into an OpenGL display list. The OpenGL context the model is drawn in must be current
 * when the object is constructed.
 */
public class Object3D {

	private List<float[]> vertices = new ArrayList<float[]>();
	private List<float[]> normals = new ArrayList<float[]>();
	/**
	 * One entry per triangle: three vertex indices followed by three normal indices (-1 where the
	 * face gives no normal), all zero-based.
	 */
	private List<int[]> triangles = new ArrayList<int[]>();
	private int displayList = 0;

	/**
	 * Reads the whole model and closes the reader. A null reader gives an empty model that draws
	 * nothing.
	 * 
	 * @param reader OBJ text
	 * @param centerIt if true, the model is moved so that the centre of its bounding box is at
	 *            the origin
	 */
	public Object3D(BufferedReader reader, boolean centerIt) {
		if (reader != null) {
			try {
				read(reader);
			} catch (IOException | RuntimeException e) {
				LoggingUtil.logError("Error reading 3D model", e);
			} finally {
				try {
					reader.close();
				} catch (IOException e) {
					// nothing more to read
				}
			}
		}
		if (centerIt) {
			center();
		}
		compile();
	}

	private void center() {
		if (vertices.isEmpty()) {
			return;
		}
		float[] min = vertices.get(0).clone();
		float[] max = vertices.get(0).clone();
		for (float[] v : vertices) {
			for (int i = 0; i < 3; i++) {
				min[i] = Math.min(min[i], v[i]);
				max[i] = Math.max(max[i], v[i]);
			}
		}
		for (float[] v : vertices) {
			for (int i = 0; i < 3; i++) {
				v[i] -= (min[i] + max[i]) / 2;
			}
		}
	}

	private void compile() {
		displayList = GL11.glGenLists(1);
		GL11.glNewList(displayList, GL11.GL_COMPILE);
		GL11.glBegin(GL11.GL_TRIANGLES);
		for (int[] triangle : triangles) {
			float[] a = vertices.get(triangle[0]);
			float[] b = vertices.get(triangle[1]);
			float[] c = vertices.get(triangle[2]);
			float[] faceNormal = null;
			for (int i = 0; i < 3; i++) {
				float[] normal;
				if (triangle[3 + i] >= 0) {
					normal = normals.get(triangle[3 + i]);
				} else {
					if (faceNormal == null) {
						faceNormal = faceNormal(a, b, c);
					}
					normal = faceNormal;
				}
				float[] vertex = vertices.get(triangle[i]);
				GL11.glNormal3f(normal[0], normal[1], normal[2]);
				GL11.glVertex3f(vertex[0], vertex[1], vertex[2]);
			}
		}
		GL11.glEnd();
		GL11.glEndList();
	}

	/**
	 * Unit normal of the triangle a, b, c with counter-clockwise front faces.
	 */
	private static float[] faceNormal(float[] a, float[] b, float[] c) {
		float ux = b[0] - a[0], uy = b[1] - a[1], uz = b[2] - a[2];
		float vx = c[0] - a[0], vy = c[1] - a[1], vz = c[2] - a[2];
		float nx = uy * vz - uz * vy;
		float ny = uz * vx - ux * vz;
		float nz = ux * vy - uy * vx;
		float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
		if (length == 0) {
			return new float[] { 0, 0, 1 };
		}
		return new float[] { nx / length, ny / length, nz / length };
	}

	/**
	 * Draws the model at the current model-view transform with the current material.
	 */
	public void opengldraw() {
		GL11.glCallList(displayList);
	}

	/**
	 * OBJ indices start at 1; negative ones count back from the last element read so far.
	 */
	private static int index(String token, int count) {
		int i = Integer.parseInt(token);
		return i < 0 ? count + i : i - 1;
	}

	private void read(BufferedReader reader) throws IOException {
		String line;
		while ((line = reader.readLine()) != null) {
			String[] tokens = line.trim().split("\\s+");
			if (tokens[0].equals("v")) {
				vertices.add(new float[] { Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]),
						Float.parseFloat(tokens[3]) });
			} else if (tokens[0].equals("vn")) {
				normals.add(new float[] { Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]),
						Float.parseFloat(tokens[3]) });
			} else if (tokens[0].equals("f")) {
				// Each corner is v, v/vt, v//vn or v/vt/vn. Polygons are split into a fan of
				// triangles around the first corner.
				int corners = tokens.length - 1;
				int[] v = new int[corners];
				int[] n = new int[corners];
				for (int i = 0; i < corners; i++) {
					String[] parts = tokens[i + 1].split("/");
					v[i] = index(parts[0], vertices.size());
					n[i] = (parts.length > 2 && !parts[2].isEmpty()) ? index(parts[2], normals.size()) : -1;
				}
				for (int i = 1; i + 1 < corners; i++) {
					triangles.add(new int[] { v[0], v[i], v[i + 1], n[0], n[i], n[i + 1] });
				}
			}
		}
	}
}
