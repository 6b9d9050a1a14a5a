package unnamed;

/**
 * Composes a method's new code from fragments of instructions, labels and exception ranges. That is
 * the preverifier's work, which ProGuard does here (see PreverifyScreen).
 */
public final class CodeComposer {
	/**
	 * Every method throws, whatever was called before, so no call order on this class composes
	 * code.
	 */
	public void reset() {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}

	public void beginFragment(int maximumLength) {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}

	public void appendLabel(int offset) {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}

	public void appendInstruction(int offset, Instruction instruction) {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}

	public void appendException(ExceptionRange range) {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}

	public void endFragment() {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}

	public void visitWithContext(ClassFile context, BlockStatement method, CodeAttribute code) {
		throw new UnsupportedOperationException("Code is composed by ProGuard");
	}
}
