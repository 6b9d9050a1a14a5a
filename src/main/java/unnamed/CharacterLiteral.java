/*
 * An interface with no methods or constants, so it is only a type.
 */
package unnamed;

public interface CharacterLiteral {
}
