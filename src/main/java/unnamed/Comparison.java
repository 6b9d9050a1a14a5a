/*
 * Declares nothing; implementers gain just this type.
 */
package unnamed;

public interface Comparison {
}
