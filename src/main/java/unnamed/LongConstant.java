/*
 * Abstract class exposing one mutable public long field named value.
 */
package unnamed;

public abstract class LongConstant {
	public long value;
}
