/*
 * Constant made of two short indexes. It is written as the interface-method-ref tag byte followed
 * by both shorts.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import proguard.classfile.ClassConstants;

public final class IndexPair extends Constant {

    private final short first;
    private final short second;

    public IndexPair(short first, short second) {
        this.first = first;
        this.second = second;
    }

    public final short getSecond() {
        return second;
    }

    public final boolean isWide() {
        return false;
    }

    public final void write(DataOutputStream dos) throws IOException {
        dos.writeByte(ClassConstants.CONSTANT_InterfaceMethodref);
        dos.writeShort(first);
        dos.writeShort(second);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexPair)) {
            return false;
        }

        // Both indexes must match, in line with hashCode, which mixes both of them.
        if (((IndexPair)obj).first == first &&
            ((IndexPair)obj).second == second) {
            return true;
        }

        return false;
    }

    public final int hashCode() {
        // Example: first 3 and second 2 give 3 + (2 << 16) = 131075. Because the shorts are
        // sign-extended, a negative first spreads its sign into the high bits.
        return first + (second << 16);
    }

}
