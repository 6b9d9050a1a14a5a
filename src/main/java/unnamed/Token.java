package unnamed;

/**
 * A token of the source text.
 */
public abstract class Token {
	/**
	 * Null until assigned, so readers must allow a missing text.
	 */
	public String text;
}
