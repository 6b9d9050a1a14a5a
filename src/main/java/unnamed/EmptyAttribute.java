/*
 * Attribute with a name index and no body: write emits nothing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EmptyAttribute extends Attribute {

    public EmptyAttribute(short nameIndex) {
        super(nameIndex);
    }

    protected final void write(DataOutputStream dos) {
    }

    /**
     * The stream is never read, so no bytes after the name are consumed.
     */
    static Attribute read(short            nameIndex,
                          DataInputStream  dis)
    {
        return new EmptyAttribute(nameIndex);
    }
}
