package unnamed;

/**
 * A branch: its opcode and its offset from the branch, and the target offset that it resolves to.
 */
public final class BranchInstruction extends Instruction {
	static final byte GOTO = -89;
	static final byte JSR = -88;
	static final byte GOTO_W = -56;
	static final byte JSR_W = -55;

	public int branchOffset;
	public int target;

	public BranchInstruction(byte opcode, int branchOffset) {
		this.opcode = opcode;
		this.branchOffset = branchOffset;
	}

	public int size() {
		return opcode == GOTO_W || opcode == JSR_W ? 5 : 3;
	}

	/**
	 * goto and jsr take their short form when the offset fits in two bytes, and their wide form
	 * when it does not.
	 */
	public Instruction shrink() {
		boolean fits = branchOffset == (short) branchOffset;
		if (fits && opcode == GOTO_W)
			opcode = GOTO;
		else if (fits && opcode == JSR_W)
			opcode = JSR;
		else if (!fits && opcode == GOTO)
			opcode = GOTO_W;
		else if (!fits && opcode == JSR)
			opcode = JSR_W;
		return this;
	}

	public void accept(MethodContext context, BlockStatement block, Frame frame, int index, InstructionVisitor visitor) {
		visitor.visitSingle(context, block, frame, index, this);
	}

	public void acceptRange(MethodContext context, BlockStatement block, Frame frame, int index, int end,
			InstructionVisitor visitor) {
		visitor.visitRange(context, block, frame, index, this);
	}

	public void acceptAlternate(MethodContext context, BlockStatement block, Frame frame, int index, int target,
			InstructionVisitor visitor) {
		visitor.visitAlternate(context, block, frame, index, this);
	}

	public String toString() {
		return getName() + " " + branchOffset;
	}
}
