package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An attribute of a class file: its name index, then its length and body. A kind of attribute
 * overrides what it supports of writing its body and being visited.
 */
public abstract class Attribute {
	private final short nameIndex;

	protected Attribute(short nameIndex) {
		this.nameIndex = nameIndex;
	}

	/**
	 * Uses name index 0.
	 */
	protected Attribute() {
		this((short) 0);
	}

	/**
	 * The body goes to a buffer first because its length precedes it: a 6-byte body gives the
	 * two-byte name index, the int 6, then the 6 bytes.
	 */
	public final void writeTo(DataOutputStream dos) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		write(new DataOutputStream(body));
		dos.writeShort(nameIndex);
		dos.writeInt(body.size());
		body.writeTo(dos);
	}

	/**
	 * Throws unless overridden, and writeTo then fails before anything reaches dos.
	 */
	protected void write(DataOutputStream dos) throws IOException {
		throw new UnsupportedOperationException(getClass().getName() + " is not written");
	}

	public void accept(ClassFile ctx, Member member, AttributeVisitor visitor) {
		throw new UnsupportedOperationException(getClass().getName() + " is not visited");
	}
}
