/*
 * Declares no methods; any class may implement it without extra code.
 */
package unnamed;

public interface Annotation {
}
