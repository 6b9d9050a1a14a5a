/*
 * Abstract class with one protected constructor that takes a single short.
 */
package unnamed;

public abstract class TaggedRecord {
	protected TaggedRecord(short value) {
	}
}
