// Stand-in for the called members of the framework class cc.alcina.framework.entity.Io.
package cc.alcina.framework.entity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import cc.alcina.framework.common.client.WrappedRuntimeException;

/**
 * Fluent reads and writes of UTF-8 text, optionally gzip-compressed. I/O failures are thrown as
 * WrappedRuntimeException.
 */
public class Io {
	public static ReadOp read() {
		return new ReadOp();
	}

	public static WriteOp write() {
		return new WriteOp();
	}

	public static class ReadOp {
		private File file;

		private Class<?> relativeTo;

		private String resource;

		private boolean decompress;

		public String asString() {
			try (InputStream in = open()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in.transferTo(out);
				return new String(out.toByteArray(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				throw new WrappedRuntimeException(e);
			}
		}

		public ReadOp file(File file) {
			this.file = file;
			return this;
		}

		private InputStream open() throws IOException {
			InputStream in;
			if (file != null) {
				in = new FileInputStream(file);
			} else if (resource != null) {
				in = relativeTo == null ? Io.class.getClassLoader().getResourceAsStream(resource)
						: relativeTo.getResourceAsStream(resource);
				if (in == null) {
					throw new IOException("Resource not found: " + resource);
				}
			} else {
				throw new IllegalStateException("Nothing to read: no file or resource given");
			}
			return decompress ? new GZIPInputStream(in) : in;
		}

		/**
		 * Resolves a resource name as Class.getResourceAsStream does (relative to the class's
		 * package unless it starts with "/").
		 */
		public ReadOp relativeTo(Class<?> clazz) {
			this.relativeTo = clazz;
			return this;
		}

		public ReadOp resource(String resource) {
			this.resource = resource;
			return this;
		}

		public ReadOp withDecompress(boolean decompress) {
			this.decompress = decompress;
			return this;
		}
	}

	public static class WriteOp {
		private String string;

		private boolean compress;

		public WriteOp string(String string) {
			this.string = string;
			return this;
		}

		/**
		 * Writes the text, creating the parent folders if needed and replacing an existing file.
		 */
		public void toFile(File file) {
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null) {
				parent.mkdirs();
			}
			try (OutputStream out = compress ? new GZIPOutputStream(new FileOutputStream(file))
					: new FileOutputStream(file)) {
				out.write(string.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new WrappedRuntimeException(e);
			}
		}

		public WriteOp withCompress(boolean compress) {
			this.compress = compress;
			return this;
		}
	}
}
