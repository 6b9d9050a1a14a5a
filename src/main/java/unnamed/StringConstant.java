/*
 * Abstract class holding one public int field, stringIndex, with no behavior.
 */
package unnamed;

public abstract class StringConstant {
	public int stringIndex;
}
