/*
 * Declares no methods, so implementers supply no code.
 */
package unnamed;

public interface DeclarationPart {
}
