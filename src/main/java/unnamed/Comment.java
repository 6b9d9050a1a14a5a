/*
 * Declares no methods; any class can implement it without code.
 */
package unnamed;

public interface Comment {
}
