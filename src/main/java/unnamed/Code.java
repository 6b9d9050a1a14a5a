package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The code of a method being compiled; relocations patch its bytes.
 */
public abstract class Code extends Owner {
	protected byte[] bytes;

	/**
	 * Returns the array itself, so bytes patched through it change this code's own bytes.
	 */
	static byte[] getBytes(Code code) {
		return code.bytes;
	}

	public abstract void write(DataOutputStream dos, short offset) throws IOException;
}
