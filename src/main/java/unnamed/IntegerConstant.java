/*
 * Abstract holder of one public, mutable int value.
 */
package unnamed;

public abstract class IntegerConstant {
	public int value;
}
