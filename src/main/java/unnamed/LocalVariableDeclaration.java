/*
 * Interface with no members; it can only be used for typing.
 */
package unnamed;

public interface LocalVariableDeclaration {
}
