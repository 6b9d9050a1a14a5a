package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes a class in the class file format. The class model writes its own parts, and the visitors
 * of its constants write theirs through this emitter, in the same order, into one buffer that then
 * goes to the stream.
 */
public final class ClassFileEmitter {
	private final DataOutputStream out;
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public ClassFileEmitter(DataOutputStream out) {
		this.out = out;
	}

	public void writeClass(Context cls) throws IOException {
		cls.write(new DataOutputStream(buffer));
		// Bytes written through this emitter during cls.write land in the same buffer in call
		// order, and all go out here.
		buffer.writeTo(out);
	}

	public void writeShort(int value) {
		// High byte first; each write keeps only the low 8 bits, so 0x1234 gives 0x12 then 0x34.
		buffer.write(value >> 8);
		buffer.write(value);
	}

	public void writeInt(int value) {
		// Two shorts, high first: 0x01020304 gives 01 02 03 04.
		writeShort(value >> 16);
		writeShort(value);
	}

	public void write(long value) {
		writeInt((int) (value >> 32));
		writeInt((int) value);
	}

	public void write(float value) {
		writeInt(Float.floatToIntBits(value));
	}

	public void write(double value) {
		write(Double.doubleToLongBits(value));
	}

	public void write(byte[] bytes) {
		buffer.write(bytes, 0, bytes.length);
	}
}
