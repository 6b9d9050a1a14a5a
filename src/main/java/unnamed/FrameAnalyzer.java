package unnamed;

/**
 * Works out the state of the locals and the stack at a frame of a method. The analysis is the
 * preverifier's work, which ProGuard does here (see PreverifyScreen).
 */
public final class FrameAnalyzer {
	/**
	 * Always throws; the frame state comes from ProGuard.
	 */
	public void analyze(MethodContext context, BlockStatement block, Frame frame) {
		throw new UnsupportedOperationException("Frames are analyzed by ProGuard");
	}

	/**
	 * Always throws, so no result is ever available here.
	 */
	public ValueFrame result() {
		throw new UnsupportedOperationException("Frames are analyzed by ProGuard");
	}
}
