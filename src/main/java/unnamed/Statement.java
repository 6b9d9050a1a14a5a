/*
 * Abstract statement node whose three constructors pass a location, a source, or null up to
 * TypeNode.
 */
package unnamed;

/**
 * A statement of the program.
 */
public abstract class Statement extends TypeNode {
	protected Statement(Location location) {
		super(location);
	}

	protected Statement(Source source, boolean declaration) {
		super(source);
	}

	protected Statement() {
		super(null);
	}
}
