/*
 * Class whose only constructor takes an int that it does not store.
 */
package unnamed;

public class ObjectType {
	public ObjectType(int value) {
	}
}
