package unnamed;

/**
 * Matches names by their suffix.
 */
public final class NameMatcher {
	private final SuffixMatcher suffix;

	public NameMatcher(SuffixMatcher suffix) {
		this.suffix = suffix;
	}

	/**
	 * Returns the name when it matches, else null.
	 */
	public Object match(String name) {
		// A null result means no match; a non-null result is the same string.
		return suffix.matches(name) ? name : null;
	}
}
