/*
 * An interface with no methods, so it only adds a type.
 */
package unnamed;

public interface ClassDeclarationNode {
}
