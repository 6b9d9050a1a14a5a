/*
 * One method that returns a type string for a given Context.
 */
package unnamed;

public interface FieldRefConstant {
	String getType(Context context);
}
