/*
 * Case-insensitive suffix test: ".jar" matches "Lib.JAR", and a name shorter than the suffix never
 * matches.
 */
package unnamed;

/**
 * Filename extension file-type matcher
 */
public final class SuffixMatcher
{
  private final String suffix;

  public SuffixMatcher(String suffix)
  {
    this.suffix = suffix;
  }

  public final boolean matches(String filename)
  {

    int sLen = filename.length();
    int suffixLen = suffix.length();
    return filename.regionMatches(true, sLen - suffixLen, suffix, 0, suffixLen);
  }
}
