/*
 * Implements the FileAccess operations over one JSR-75 FileConnection, passing the platform's
 * read, write and read-write mode constants to the superclass. open must run before any other
 * method, since each of the others dereferences the connection. close sets the connection to null,
 * so a later call other than open throws NullPointerException until open runs again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public final class FileHandle extends FileAccess {
	private FileConnection conn = null;

	public FileHandle() {
		super(Connector.READ, Connector.WRITE, Connector.READ_WRITE);
	}

	public final void open(String path, int mode) throws IOException {
		this.conn = (FileConnection) Connector.open("file:///" + path, mode);
	}

	public final void close() throws IOException {
		this.conn.close();
		this.conn = null;
	}

	public final Enumeration list(String filter, boolean includeHidden) throws IOException {
		return this.conn.list(filter, true);
	}

	public final InputStream openInputStream() throws IOException {
		return this.conn.openInputStream();
	}

	public final OutputStream openOutputStream() throws IOException {
		return this.conn.openOutputStream();
	}

	public final boolean exists() {
		return this.conn.exists();
	}

	public final void delete() throws IOException {
		this.conn.delete();
	}

	public final void create() throws IOException {
		this.conn.create();
	}

	public final void rename(String newName) throws IOException {
		this.conn.rename(newName);
		// The connection goes on with the renamed file, as JSR-75 has it; the host's stays on the old
		// name, so it is opened again.
		String url = this.conn.getURL();
		this.conn.close();
		this.conn = (FileConnection) Connector.open(url.substring(0, url.lastIndexOf('/') + 1) + newName,
				Connector.READ_WRITE);
	}

	public final long fileSize() throws IOException {
		return this.conn.fileSize();
	}

	public final void makeDirectory() throws IOException {
		this.conn.mkdir();
	}
}
