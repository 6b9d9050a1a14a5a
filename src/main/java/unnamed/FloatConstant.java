/*
 * Abstract holder of one public, mutable float value.
 */
package unnamed;

public abstract class FloatConstant {
	public float value;
}
