/*
 * Represents a constant-pool entry that pairs two pool indices. It is written as a one-byte tag
 * followed by both shorts, and equality and hashing use only those indices, so equal pairs compare
 * equal and hash alike.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import proguard.classfile.ClassConstants;

public final class NameAndTypeConstant extends Constant {
	
	final short nameIndex;
	final short descriptorIndex;
	
	public NameAndTypeConstant(final short nameIndex, final short descriptorIndex) {
		this.nameIndex = nameIndex;
		this.descriptorIndex = descriptorIndex;
	}
	
	public final short getDescriptorIndex() {
		return descriptorIndex;
	}
	
	public final boolean isWide() {
		return false;
	}
	
	public final void write(final DataOutputStream buffer) throws IOException {
		buffer.writeByte(ClassConstants.CONSTANT_NameAndType);
		buffer.writeShort(nameIndex);
		buffer.writeShort(descriptorIndex);
	}
	
	public final boolean equals(final Object object) {
		if (object instanceof NameAndTypeConstant)
			return ((((NameAndTypeConstant) object).nameIndex == nameIndex) && (((NameAndTypeConstant) object).descriptorIndex == descriptorIndex));
		return false;
	}
	
	public final int hashCode() {
		// Shorts are sign-extended before the shift, so a negative nameIndex also sets upper bits;
		// equal pairs still always give equal hashes.
		return nameIndex + (descriptorIndex << 16);
	}
}
