/*
 * Empty interface that marks a type without requiring any methods.
 */
package unnamed;

public interface MethodEntry {
}
