package unnamed;

/**
 * Finds the branch targets and subroutines of a method's code. That is the preverifier's work,
 * which ProGuard does here (see PreverifyScreen).
 */
public final class BranchAnalyzer {
	/**
	 * Every method of this class always throws UnsupportedOperationException, so branch and
	 * subroutine facts must come from ProGuard instead.
	 */
	public void visitWithContext(ClassFile context, BlockStatement method, CodeAttribute code) {
		throw new UnsupportedOperationException("Branches are analyzed by ProGuard");
	}

	public boolean isSubroutine(int offset) {
		throw new UnsupportedOperationException("Branches are analyzed by ProGuard");
	}

	public boolean isSubroutineStart(int offset) {
		throw new UnsupportedOperationException("Branches are analyzed by ProGuard");
	}

	public boolean isSubroutineInvocation(int offset) {
		throw new UnsupportedOperationException("Branches are analyzed by ProGuard");
	}

	public boolean isSubroutineReturning(int offset) {
		throw new UnsupportedOperationException("Branches are analyzed by ProGuard");
	}

	public int subroutineEnd(int offset) {
		throw new UnsupportedOperationException("Branches are analyzed by ProGuard");
	}
}
