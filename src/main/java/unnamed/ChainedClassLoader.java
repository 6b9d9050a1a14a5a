/*
 * Finds classes for Janino by converting a descriptor to a class name and asking each ClassSource
 * of the ClassPath in order. The first source that has the top-level class is the one used, and
 * each found class is registered with defineIClass. Names starting with "java." get null from
 * findIClass.
 */
package unnamed;

import org.codehaus.janino.Descriptor;
import org.codehaus.janino.IClass;
import org.codehaus.janino.IClassLoader;

final class ChainedClassLoader extends IClassLoader
{
  private final ClassPath loaders;

  public ChainedClassLoader(ClassPath loaders, String className, IClassLoader delegate)
  {
    super(delegate);
    this.loaders = loaders;
    // postConstruct runs after loaders is set, so any lookup it starts already sees the sources.
    super.postConstruct();
  }

  protected final IClass findIClass(String name)
  {
    name = Descriptor.toClassName(name);
    if (name.startsWith("java.")) {
      return null;
    }

    final int dollarIndex = name.indexOf('$');
    // "Lpkg/Outer$Inner;" becomes "pkg.Outer$Inner" with top level "pkg.Outer". A nested class is
    // searched only in the source that holds its top-level class; if it is missing there, the
    // result is null and later sources are not tried.
    String topLevel = dollarIndex == -1 ? name : name.substring(0, dollarIndex);

    IClass result = null;
    for (int i = 0; i < ClassPath.sources(loaders).size(); ++i) {
      final ClassSource loader = (ClassSource) ClassPath.sources(loaders).elementAt(i);
      if ((result = loader.findClassFile(topLevel)) != null) {
        if (!name.equals(topLevel)) {
          if ((result = loader.findClassFile(name)) == null) {
            return null;
          }
        }
        defineIClass(result);
        return result;
      }
    }
    return null;
  }
}
