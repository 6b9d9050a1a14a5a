package unnamed;

/**
 * Field descriptors: "[I" is an array, "Ljava/lang/Object;" names the class java/lang/Object.
 */
public final class Descriptors {
	private Descriptors() {
	}

	static boolean isArrayDescriptor(String descriptor) {
		// An empty descriptor throws StringIndexOutOfBoundsException.
		return descriptor.charAt(0) == '[';
	}

	static String toClassName(String descriptor) {
		// Drops the first and last characters whatever they are: "Ljava/lang/Object;" gives
		// "java/lang/Object". Only a class descriptor gives a class name.
		return descriptor.substring(1, descriptor.length() - 1);
	}
}
