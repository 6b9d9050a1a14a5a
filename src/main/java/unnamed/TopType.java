/*
 * Concrete class with no fields or methods beyond the default constructor.
 */
package unnamed;

public class TopType {
}
