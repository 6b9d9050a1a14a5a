package unnamed;

/**
 * A jump to a target offset, by opcode and addressing mode. Encoding it is the preverifier's work,
 * which ProGuard does here (see PreverifyScreen).
 */
public final class JumpInstruction {
	public final byte opcode;
	public final int target;
	public final int mode;

	public JumpInstruction(byte opcode, int target, int mode) {
		this.opcode = opcode;
		this.target = target;
		this.mode = mode;
	}

	/**
	 * Always throws; the target and mode are only held, never encoded.
	 */
	public RawInstruction normalize() {
		throw new UnsupportedOperationException("Instructions are encoded by ProGuard");
	}
}
