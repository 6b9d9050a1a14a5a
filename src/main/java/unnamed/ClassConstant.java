/*
 * Class-reference entry of a constant pool that writes the CONSTANT_Class tag byte followed by its
 * two-byte name index, and whose equality and hash code depend on that index alone.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import proguard.classfile.ClassConstants;

public final class ClassConstant extends ConstantPoolEntry {
	final short nameIndex;
	/**
	 * Not part of equals or hashCode, so two constants with the same name index compare equal
	 * whatever class each one resolves to.
	 */
	public ClassFile referencedClass;

	public ClassConstant(short nameIndex) {
		this.nameIndex = nameIndex;
	}

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out) throws IOException {
		out.writeByte(ClassConstants.CONSTANT_Class);
		out.writeShort(this.nameIndex);
	}

	public final boolean equals(Object other) {
		return other instanceof ClassConstant && ((ClassConstant) other).nameIndex == this.nameIndex;
	}

	public final int hashCode() {
		return this.nameIndex;
	}

	static short getIndex(ClassConstant constant) {
		return constant.nameIndex;
	}
}
