package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Reads the parts of a class file; the attributes it reads depend on its constant pool.
 */
public abstract class ClassFileReader {
	static byte[] readBytes(DataInputStream dis) throws IOException {
		// A four-byte length comes first; a negative one throws NegativeArraySizeException, and
		// too few bytes left throw EOFException.
		byte[] bytes = new byte[dis.readInt()];
		dis.readFully(bytes);
		return bytes;
	}

	/**
	 * Lets static callers reach the subclass's own attribute reading.
	 */
	static Attribute readAttribute(ClassFileReader reader, DataInputStream dis) throws IOException {
		return reader.readAttribute(dis);
	}

	static void writeAttributes(DataOutputStream dos, Vector attributes) throws IOException {
		// writeShort keeps the low 16 bits, so the count is right only up to 65535.
		dos.writeShort(attributes.size());
		for (int i = 0; i < attributes.size(); i++)
			((Attribute) attributes.elementAt(i)).writeTo(dos);
	}

	protected abstract Attribute readAttribute(DataInputStream dis) throws IOException;
}
