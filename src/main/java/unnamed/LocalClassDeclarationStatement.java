/*
 * Interface declaring no members, so it serves only as a tag.
 */
package unnamed;

public interface LocalClassDeclarationStatement {
}
