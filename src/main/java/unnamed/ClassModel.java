/*
 * Requires one method, getName, which returns a String name.
 */
package unnamed;

public interface ClassModel {
	String getName();
}
