/*
 * Concrete class built from a single int; it declares no fields or other methods.
 */
package unnamed;

public class UninitializedType {
	public UninitializedType(int value) {
	}
}
