package unnamed;

/**
 * A file matcher that asks its name matcher first and then the matchers it chains.
 */
public final class ChainedMatcher implements FileMatcher {
	private final NameMatcher condition;
	private final FileMatcher matched;
	private final FileMatcher unmatched;

	public ChainedMatcher(NameMatcher condition, FileMatcher matched, FileMatcher unmatched) {
		// The three matchers are kept as given; none is checked for null.
		this.condition = condition;
		this.matched = matched;
		this.unmatched = unmatched;
	}
}
