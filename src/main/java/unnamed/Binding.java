/*
 * An abstract base whose protected constructor requires a Source from each subclass.
 */
package unnamed;

public abstract class Binding {
	protected Binding(Source source) {
	}
}
