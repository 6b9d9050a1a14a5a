/*
 * Interface with no declared methods, serving as a marker type.
 */
package unnamed;

public interface MemberInterfaceDeclaration {
}
