package unnamed;

/**
 * An exception handler of a code attribute: the range it covers, where it starts and what it
 * catches.
 */
public final class Handler {
	/**
	 * The fields are shorts, so offsets above 32767 read as negative; mask with 0xFFFF to get the
	 * unsigned value.
	 */
	private final short start;
	private final short end;
	private final short handlerPc;
	private final short catchType;

	public Handler(short start, short end, short handlerPc, short catchType) {
		this.start = start;
		this.end = end;
		this.handlerPc = handlerPc;
		this.catchType = catchType;
	}

	/**
	 * The accessors take the handler as an argument and are only visible inside the package.
	 */
	static short getStart(Handler handler) {
		return handler.start;
	}

	static short getEnd(Handler handler) {
		return handler.end;
	}

	static short getHandlerPc(Handler handler) {
		return handler.handlerPc;
	}

	static short getCatchType(Handler handler) {
		return handler.catchType;
	}
}
