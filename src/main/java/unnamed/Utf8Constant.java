/*
 * Interface with one method, getBytes, which returns a byte array.
 */
package unnamed;

public interface Utf8Constant {
	byte[] getBytes();
}
