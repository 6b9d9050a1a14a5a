/*
 * Supplies verification types: the seven types without parameters are shared instances created
 * once when the class loads, while uninitialized and object types carry an index and are built
 * anew on each call.
 */
package unnamed;

public final class Factories {
    /**
     * Every call to a getter returns this same instance, so two results of getTopType are one
     * identical object.
     */
    private static TopType topType = new TopType();
    private static FloatType floatType = new FloatType();
    private static IntegerType integerType = new IntegerType();
    private static LongType longType = new LongType();
    private static DoubleType doubleType = new DoubleType();
    private static NullType nullType = new NullType();
    private static UninitializedThisType uninitializedThisType = new UninitializedThisType();

    public static TopType getTopType() {
        return topType;
    }

    public static FloatType getFloatType() {
        return floatType;
    }

    public static IntegerType getIntegerType() {
        return integerType;
    }

    public static LongType getLongType() {
        return longType;
    }

    public static DoubleType getDoubleType() {
        return doubleType;
    }

    public static NullType getNullType() {
        return nullType;
    }

    public static UninitializedThisType getUninitializedThisType() {
        return uninitializedThisType;
    }

    /**
     * A new object on every call, so two uninitialized types for index 3 are distinct instances;
     * the same holds for newObjectType.
     */
    public static UninitializedType newUninitializedType(int index) {
        return new UninitializedType(index);
    }

    public static ObjectType newObjectType(int index) {
        return new ObjectType(index);
    }
}
