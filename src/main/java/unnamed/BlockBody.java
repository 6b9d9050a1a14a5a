/*
 * Declares no methods; BlockItem extends it and BodyBinder binds one.
 */
package unnamed;

public interface BlockBody {
}
