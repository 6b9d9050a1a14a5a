package unnamed;

/**
 * Produces a file-type matcher for archive file extensions.
 */
public final class ArchiveFilter
{
  /**
   * Given an archive reference and base matcher, returns a matcher that
   * identifies files with recognized archive extensions.
   *
   * @param archive the archive file reference (provides access to its name)
   * @param base    the base matcher to augment (may be null)
   * @return combined matcher for archive file types, or null if any archive extension is detected
   */
  public static FileMatcher wrapArchive(FileEntry archive, FileMatcher base)
  {
    String name = archive.getName();
    boolean isJar = endsWithIgnoreCase(name, ".jar");
    boolean isWar = endsWithIgnoreCase(name, ".war");
    boolean isEar = endsWithIgnoreCase(name, ".ear");
    boolean isZip = endsWithIgnoreCase(name, ".zip");

    // The checks run in the order jar, war, ear, zip. The first name that matches makes its step
    // return null, and the later suffixes are then never added.
    FileMatcher result = wrapUnlessMatched(base, isJar, null, ".jar");
    if (!isJar) {
      result = wrapUnlessMatched(result, isWar, null, ".war");
      if (!isWar) {
        result = wrapUnlessMatched(result, isEar, null, ".ear");
        if (!isEar) {
          result = wrapUnlessMatched(result, isZip, null, ".zip");
        }
      }
    }
    return result;
  }

  /**
   * This returns null when the archive already carries this suffix. Otherwise it chains a suffix
   * matcher in front of base. The name argument is not used.
   */
  private static FileMatcher wrapUnlessMatched(FileMatcher base, boolean matched, String name, String suffix)
  {
    if (matched) {
      return null;
    }
    return new ChainedMatcher(new NameMatcher(new SuffixMatcher(suffix)), null, base);
  }

  private static boolean endsWithIgnoreCase(String s, String suffix)
  {
    // A suffix longer than s gives a negative offset, and regionMatches then returns false instead
    // of throwing.
    int sLen = s.length();
    int suffixLen = suffix.length();
    return s.regionMatches(true, sLen - suffixLen, suffix, 0, suffixLen);
  }
}
