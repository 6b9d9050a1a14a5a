package unnamed;

import java.util.Vector;

/**
 * The sources that classes are looked up in, in order.
 */
public final class ClassPath {
	private final Vector sources = new Vector();

	/**
	 * Returns the path's own Vector, not a copy: adding to it changes the lookup order for every
	 * user of this path.
	 */
	static Vector sources(ClassPath path) {
		return path.sources;
	}
}
