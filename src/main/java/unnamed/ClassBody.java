/*
 * Holds a major number, a minor number, a flags word and a growable list of attributes. write
 * sends them to a data stream in that order, and the attributes go through
 * ClassFileReader.writeAttributes.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class ClassBody {

    private final short major;
    private final short minor;
    private final short flags;
    /**
     * The caller's Vector is stored as given, so addAttribute appends to that same object.
     */
    private final Vector attributes;

    public ClassBody(short major, short minor, short flags,
            Vector attributes) {
        this.major = major;
        this.minor = minor;
        this.flags = flags;
        this.attributes = attributes;
    }

    public final short getMajor() {
        return major;
    }

    public final short getMinor() {
        return minor;
    }

    public final short getFlags() {
        return flags;
    }

    /**
     * Copies the references into a new array, so resizing or replacing array slots does not touch
     * the stored list; the Attribute objects themselves are shared.
     */
    public final Attribute[] getAttributes() {
        Attribute[] elements = new Attribute[attributes.size()];
        attributes.copyInto(elements);

        return elements;
    }

    public final void addAttribute(Attribute attribute) {
        attributes.addElement(attribute);
    }

    public final void write(DataOutputStream dos) throws IOException {
        // Each short is written as two big-endian bytes, in the order major, minor, flags.
        dos.writeShort(major);
        dos.writeShort(minor);
        dos.writeShort(flags);
        ClassFileReader.writeAttributes(dos, attributes);
    }

}
