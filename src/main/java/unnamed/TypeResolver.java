package unnamed;

/**
 * Tool for resolving type descriptors
 */
public final class TypeResolver
{
  private static IntType intType = new IntType();
  static final LongType longType = new LongType();
  private static FloatType floatType = new FloatType();
  private static DoubleType doubleType = new DoubleType();
  static final ReferenceType nullType;
  static final ReferenceType objectType;
  static final ReferenceType objectTypeUnresolved;

  static
  {
    nullType = new ReferenceType(null, null, true);
    objectType = new ReferenceType("java/lang/Object", null, true);
    // The two Object types differ only in their resolved flag, so classRef can pick one without
    // allocating.
    objectTypeUnresolved = new ReferenceType("java/lang/Object", null, false);
  }

  /**
   * Scan/find the type descriptor for a given descriptor string
   * <p>Returns null for "V"
   */
  public final ValueType resolve(String descriptor, MethodContext ctx, boolean resolved)
  {
    switch (descriptor.charAt(0)) {
      case 'B':
      case 'S':
      case 'Z':
      case 'C':
      case 'I':
        return intType;
      case 'V':
        return null;
      case 'F':
        return floatType;
      case 'J':
        return longType;
      case 'D':
        return doubleType;
      default:
        // An array descriptor such as "[I" keeps its whole text as the name, while other
        // descriptors are converted by Descriptors.toClassName. An empty descriptor throws at
        // charAt(0).
        return classRef(Descriptors.isArrayDescriptor(descriptor) ? descriptor : Descriptors.toClassName(descriptor), ctx, resolved);
    }
  }

  // Convenience accessors for singletons

  public static IntType getIntType()
  {
    return intType;
  }

  public final IntType intType()
  {
    return intType;
  }

  public static LongType getLongType()
  {
    return longType;
  }

  public final LongType longType()
  {
    return longType;
  }

  public static FloatType getFloatType()
  {
    return floatType;
  }

  public final FloatType floatType()
  {
    return floatType;
  }

  public static DoubleType getDoubleType()
  {
    return doubleType;
  }

  public final DoubleType doubleType()
  {
    return doubleType;
  }

  public static ReferenceType getNullType()
  {
    return nullType;
  }

  public static ReferenceType classRef(String name, MethodContext ctx, boolean resolved)
  {
    // A null name gives the shared null reference type, whose name and context are null and which
    // is marked resolved.
    if (name == null) {
      return nullType;
    }
    if (name.equals("java/lang/Object")) {
      if (resolved) {
        return objectType;
      } else {
        return objectTypeUnresolved;
      }
    }
    return new ReferenceType(name, ctx, resolved);
  }

  /**
   * Get array type of a certain type
   */
  public final ReferenceType arrayType(String descriptor, MethodContext ctx, IntType type)
  {
    resolve(descriptor, ctx, false);
    // The element descriptor gets a '[' prefix, so "I" gives "[I". The result is always unresolved
    // and, not being Object, newly created.
    return classRef('[' + descriptor, ctx, false);
  }
}
