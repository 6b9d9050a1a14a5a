package unnamed;

/**
 * Hands the exception ranges of an inlined subroutine on to the visitor of the code that calls it.
 */
public final class SubroutineExceptionVisitor implements ExceptionVisitor {
	/**
	 * Both fields are final, so the offset and target visitor are fixed once constructed.
	 */
	private final int invocationOffset;
	private final ExceptionVisitor visitor;

	public SubroutineExceptionVisitor(int invocationOffset, ExceptionVisitor visitor) {
		this.invocationOffset = invocationOffset;
		this.visitor = visitor;
	}
}
