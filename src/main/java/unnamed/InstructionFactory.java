package unnamed;

/**
 * Decodes the instruction at an offset of a method's code. Decoding is the preverifier's work,
 * which ProGuard does here (see PreverifyScreen).
 */
public final class InstructionFactory {
	private InstructionFactory() {
	}

	/**
	 * Always throws for any code array and offset.
	 */
	static Instruction create(byte[] code, int offset) {
		throw new UnsupportedOperationException("Instructions are decoded by ProGuard");
	}
}
