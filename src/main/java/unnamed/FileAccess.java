package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * File access of the platform. The subclass hands in the platform's mode constants, so that shared
 * code names modes without the device API.
 */
public abstract class FileAccess {
	/**
	 * The platform the SDK runs on; 2 puts the projects under "0:/misc/".
	 */
	public static int platform = 0;

	public final int readMode;
	public final int writeMode;
	public final int readWriteMode;

	/**
	 * The subclass supplies the platform's values; callers pass these fields to open rather than
	 * literal numbers.
	 */
	protected FileAccess(int readMode, int writeMode, int readWriteMode) {
		this.readMode = readMode;
		this.writeMode = writeMode;
		this.readWriteMode = readWriteMode;
	}

	/**
	 * Every call makes a new handle, unlike the one FileSystem.connection that all callers share.
	 */
	public static FileHandle newInstance() throws IOException {
		return new FileHandle();
	}

	public abstract void open(String path, int mode) throws IOException;

	public abstract void close() throws IOException;

	public abstract Enumeration list(String filter, boolean includeHidden) throws IOException;

	public abstract InputStream openInputStream() throws IOException;

	public abstract OutputStream openOutputStream() throws IOException;

	public abstract boolean exists();

	public abstract void delete() throws IOException;

	public abstract void create() throws IOException;

	public abstract void rename(String newName) throws IOException;

	public abstract long fileSize() throws IOException;

	public abstract void makeDirectory() throws IOException;
}
