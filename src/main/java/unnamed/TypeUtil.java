package unnamed;

import proguard.classfile.util.ClassUtil;

/**
 * Sizes of descriptors in stack slots, through ProGuard.
 */
public final class TypeUtil {
	private TypeUtil() {
	}

	/**
	 * The result type of a method descriptor; a field descriptor is its own type.
	 */
	static String resultType(String descriptor) {
		// A method descriptor starts with '(': "(I)J" gives "J", while "J" stays "J".
		return descriptor.charAt(0) == '(' ? ClassUtil.internalMethodReturnType(descriptor) : descriptor;
	}

	static int typeSize(String type) {
		// "V" counts 0 slots because void pushes nothing; "J" counts 2, "I" 1.
		return type.equals("V") ? 0 : ClassUtil.internalTypeSize(type);
	}

	static int parameterSize(String descriptor) {
		// Passing true leaves out the slot for this: "(IJ)V" gives 3.
		return ClassUtil.internalMethodParameterSize(descriptor, true);
	}
}
