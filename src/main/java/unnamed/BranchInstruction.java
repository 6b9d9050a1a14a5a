package unnamed;

import proguard.classfile.instruction.InstructionConstants;

/**
 * A branch: its opcode and its offset from the branch, and the target offset that it resolves to.
 */
public final class BranchInstruction extends Instruction {

	public int branchOffset;
	public int target;

	public BranchInstruction(byte opcode, int branchOffset) {
		this.opcode = opcode;
		this.branchOffset = branchOffset;
	}

	public int size() {
		// Wide goto and jsr have a one-byte opcode and a four-byte offset, 5 bytes; every other
		// branch has a two-byte offset, 3 bytes.
		return opcode == InstructionConstants.OP_GOTO_W || opcode == InstructionConstants.OP_JSR_W ? 5 : 3;
	}

	/**
	 * goto and jsr take their short form when the offset fits in two bytes, and their wide form
	 * when it does not.
	 */
	public Instruction shrink() {
		// The cast keeps the value only within -32768..32767; 40000 casts to -25536, so it does
		// not fit.
		boolean fits = branchOffset == (short) branchOffset;
		// Only goto and jsr change form, in place, and size() then changes between 3 and 5; other
		// opcodes keep theirs whatever the offset.
		if (fits && opcode == InstructionConstants.OP_GOTO_W)
			opcode = InstructionConstants.OP_GOTO;
		else if (fits && opcode == InstructionConstants.OP_JSR_W)
			opcode = InstructionConstants.OP_JSR;
		else if (!fits && opcode == InstructionConstants.OP_GOTO)
			opcode = InstructionConstants.OP_GOTO_W;
		else if (!fits && opcode == InstructionConstants.OP_JSR)
			opcode = InstructionConstants.OP_JSR_W;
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
		// Shows the relative offset, not the resolved target.
		return getName() + " " + branchOffset;
	}
}
