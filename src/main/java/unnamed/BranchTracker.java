package unnamed;

/**
 * The targets that the instruction being evaluated branches to, and whether it branched.
 */
public final class BranchTracker {
	private OffsetValue targets;
	private boolean branched;

	public void reset() {
		targets = null;
		branched = false;
	}

	/**
	 * Marks a branch even when targets is null; reset clears both before the next instruction.
	 */
	public void setTargets(OffsetValue targets) {
		this.targets = targets;
		branched = true;
	}

	public OffsetValue getTargets() {
		return targets;
	}

	public boolean hasBranched() {
		return branched;
	}
}
