package unnamed;

/**
 * What a carried failure carries.
 */
public interface Cause {
}
