/*
 * Declares no members; implementers need write no code for it.
 */
package unnamed;

public interface ClassLiteral {
}
