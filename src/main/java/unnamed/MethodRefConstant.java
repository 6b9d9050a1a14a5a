/*
 * Interface whose single method returns a String name for a given Context.
 */
package unnamed;

public interface MethodRefConstant {
	String getName(Context context);
}
