/*
 * Declares SingleStaticImport as an interface with no methods or constants.
 */
package unnamed;

public interface SingleStaticImport {
}
