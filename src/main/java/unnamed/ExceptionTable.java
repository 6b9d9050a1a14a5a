/*
 * Holds an attribute body as a list of four-short entries. It parses that body from a class-file
 * stream into the list and writes the list back out in the same layout that read expects.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public final class ExceptionTable extends Attribute {
	
	final private Vector entries;
	
	ExceptionTable(final short nameIndex) {
		super(nameIndex);
		entries = new Vector();
	}
	
	// used only by the reader
	private ExceptionTable(final short nameIndex, final TableEntry[] entries) {
		super(nameIndex);
		this.entries = new Vector(entries.length);
		for (int i = 0; i < entries.length; i++)
			this.entries.addElement(entries[i]);
	}
	
	/**
	 * Returns the live Vector, not a copy, so entries that callers add or remove are exactly what
	 * write later emits.
	 */
	public final Vector getEntries() {
		return entries;
	}
	
	// entry count, then four shorts per entry
	protected final void write(final DataOutputStream buffer) throws IOException {
		buffer.writeShort(entries.size());
		final Enumeration values = entries.elements();
		while (values.hasMoreElements()) {
			final TableEntry entry = (TableEntry) values.nextElement();
			buffer.writeShort(entry.first);
			buffer.writeShort(entry.second);
			buffer.writeShort(entry.third);
			buffer.writeShort(entry.fourth);
		}
	}
	
	static Attribute read(final short nameIndex, final DataInputStream buffer) throws IOException {
		// The count is read as a signed short, so it must be at most 32767 for the array size to
		// match the count write emitted.
		final TableEntry[] entries = new TableEntry[buffer.readShort()];
		for (short index = 0; index < entries.length; index++)
			entries[index] = new TableEntry(buffer.readShort(), buffer.readShort(), buffer.readShort(), buffer.readShort());
		return new ExceptionTable(nameIndex, entries);
	}
}
