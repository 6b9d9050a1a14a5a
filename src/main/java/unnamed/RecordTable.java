/*
 * Tagged table of five-field entries. Its body is an unsigned 16-bit count followed, for each
 * entry, by startPc, length, nameIndex, descriptorIndex and index as 16-bit values. Instances come
 * only from read, because the constructor is private.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Generic record table
 */
public final class RecordTable extends TaggedRecord
{
  private final RecordEntry[] entries;

  private RecordTable(short tag, RecordEntry[] entries)
  {
    super(tag);
    this.entries = entries;
  }

  protected final void write(DataOutputStream out) throws IOException
  {
    out.writeShort(entries.length);
    for (int i = 0; i < entries.length; i++) {
      RecordEntry e = entries[i];
      out.writeShort(e.startPc);
      out.writeShort(e.length);
      out.writeShort(e.nameIndex);
      out.writeShort(e.descriptorIndex);
      out.writeShort(e.index);
    }
  }

  /**
   * The body is 2 + 10 × count bytes, so a count of 3 reads 32 bytes. Each field is read as a
   * signed short.
   */
  static TaggedRecord read(short tag, DataInputStream in) throws IOException
  {
    // The count is an unsigned short.
    final int length = in.readUnsignedShort();
    RecordEntry[] entries = new RecordEntry[length];
    for (int i = 0; i < length; i++) {
      entries[i] = new RecordEntry(
        in.readShort(),
        in.readShort(),
        in.readShort(),
        in.readShort(),
        in.readShort()
      );
    }
    return new RecordTable(tag, entries);
  }
}
