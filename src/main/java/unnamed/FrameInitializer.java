package unnamed;

/**
 * Fills the locals of a method's first frame from its descriptor. That is the preverifier's
 * work, which ProGuard does here (see PreverifyScreen).
 */
public final class FrameInitializer {
	/**
	 * Always throws; the locals of the first frame come from ProGuard.
	 */
	public void initialize(Context context, BlockStatement method, ValueFrame frame) {
		throw new UnsupportedOperationException("Frames are initialized by ProGuard");
	}
}
