package unnamed;

/**
 * Class names in the form that the tables key them by.
 */
public final class ClassNames {
	/**
	 * No instances; only the static method is used.
	 */
	private ClassNames() {
	}

	/**
	 * "a.b.C" and "a/b/C" both give "a/b/C".
	 */
	static String normalize(String name) {
		// Only dots are replaced, so a name already in slash form comes back unchanged.
		return name.replace('.', '/');
	}
}
