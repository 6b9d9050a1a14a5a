package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

// Attribute whose body is the given code, written with offset 0.
final class FieldDataAttribute extends Attribute {
	
	private final Code body;

	FieldDataAttribute(final Owner owner, final short nameIndex, final Code body) {
		super(nameIndex);
		this.body = body;
	}
	
	/**
	 * The whole attribute body comes from the code; nothing else is written here.
	 */
	protected final void write(final DataOutputStream buffer) throws IOException {
		body.write(buffer, (short) 0);
	}
}
