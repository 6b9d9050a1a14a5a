/*
 * Empty interface that carries no methods, constants or nested types.
 */
package unnamed;

public interface PackageMemberInterfaceDeclaration {
}
