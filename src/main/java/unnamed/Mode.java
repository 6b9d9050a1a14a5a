package unnamed;

/**
 * The kind of a literal.
 */
public final class Mode {
	public static final Mode TYPED = new Mode();

	/**
	 * Private, so TYPED is the only instance and can be compared with ==.
	 */
	private Mode() {
	}
}
