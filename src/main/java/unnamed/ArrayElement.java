package unnamed;

/**
 * An abstract base that gives each subclass one public, mutable int value.
 */
public abstract class ArrayElement {
	public int value;
}
