package unnamed;

/**
 * An exception handler: the code range it covers, where the handler starts and what it catches.
 */
public class ExceptionRange {
	public int start;
	public int end;
	public int handler;
	public int catchType;

	public ExceptionRange(int start, int end, int handler, int catchType) {
		this.start = start;
		this.end = end;
		this.handler = handler;
		this.catchType = catchType;
	}

	/**
	 * start is inclusive, end exclusive: start 4, end 10 covers offsets 4 to 9.
	 */
	public boolean contains(int offset) {
		return offset >= start && offset < end;
	}
}
