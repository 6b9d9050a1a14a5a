package unnamed;

/**
 * Edits the instructions of a frame: loads them, replaces some, and applies the edits. Editing code
 * is the preverifier's work, which ProGuard does here (see PreverifyScreen).
 */
public final class InstructionBuffer {
	/**
	 * Every method of this class throws, so no edit is ever made here.
	 */
	public void load(Instruction[] instructions) {
		throw new UnsupportedOperationException("Code is edited by ProGuard");
	}

	public void replace(int index, RawInstruction instruction) {
		throw new UnsupportedOperationException("Code is edited by ProGuard");
	}

	public void apply(MethodContext context, BlockStatement method, Frame frame) {
		throw new UnsupportedOperationException("Code is edited by ProGuard");
	}
}
