package unnamed;

final class ChainedClassLoader extends ClassLoaderBase
{
  private final ClassPath loaders;

  public ChainedClassLoader(ClassPath loaders, String className, ClassLoaderBase delegate)
  {
    super(delegate);
    this.loaders = loaders;
    super.initialize();
  }

  protected final ClassFile findClass(String name)
  {
    // Names in the java. namespace are never loaded here. Returning null leaves them to be
    // resolved elsewhere.
    name = ClassNames.normalize(name);
    if (name.startsWith("java.")) {
      return null;
    }

    // "a.B$C" gives "a.B" as the top-level name. The top-level class has to be found first, and
    // that source alone is then asked for the nested class.
    final int idxIn = name.indexOf('$');
    String topLevel = idxIn == -1 ? name : name.substring(0, idxIn);

    ClassFile result = null;
    for (int i = 0; i < ClassPath.sources(loaders).size(); ++i) {
      final ClassSource loader = (ClassSource) ClassPath.sources(loaders).elementAt(i);
      // The first source that holds the top-level class decides the result. If that source lacks
      // the nested class, the lookup fails without trying any later source.
      if ((result = loader.findClassFile(topLevel)) != null) {
        if (!name.equals(topLevel)) {
          if ((result = loader.findClassFile(name)) == null) {
            return null;
          }
        }
        register(result);
        return result;
      }
    }
    return null;
  }
}
