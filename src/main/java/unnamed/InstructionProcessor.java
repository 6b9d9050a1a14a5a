package unnamed;

/**
 * Executes instructions on a frame of locals and a stack. Executing them is the preverifier's
 * work, which ProGuard does here (see PreverifyScreen), so it handles no instruction itself.
 */
public final class InstructionProcessor implements InstructionVisitor {
	private final ValueFrame frame;
	private final Table stack;
	private final TypeResolver types;
	private final BranchTracker branches;
	private final FrameInitializer initializer;

	/**
	 * Keeps references to the given objects without copying them.
	 */
	public InstructionProcessor(ValueFrame frame, Table stack, TypeResolver types, BranchTracker branches,
			FrameInitializer initializer) {
		this.frame = frame;
		this.stack = stack;
		this.types = types;
		this.branches = branches;
		this.initializer = initializer;
	}
}
