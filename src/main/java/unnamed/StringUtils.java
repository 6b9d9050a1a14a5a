package unnamed;

/**
 * String utility helpers
 */
public final class StringUtils
{
  /**
   * Split a comma-delimited string into an array of substrings.
   *
   * @param input the comma-delimited string to split
   * @return an array of strings
   */
  public static String[] splitCommas(String input)
  {
    // The count is the number of commas plus one. An empty input therefore gives one empty string.
    int count = 1;
    int pos = 0;
    while (pos < input.length()) {
      if (input.charAt(pos) == ',') {
        count++;
      }
      pos++;
    }

    String[] result = new String[count];
    int index = 0;
    pos = 0;
    // Each pass removes the text up to the next comma. Empty fields between adjacent commas are
    // kept as "".
    while ((pos = input.indexOf(',')) != -1) {
      result[index] = new String(input.substring(0, pos));
      index++;
      input = input.substring(pos + 1);
    }
    result[index] = new String(input);
    return result;
  }

  /**
   * Extract the content between open and close tag pair with the given tag name.
   *
   * @param tag   the tag name
   * @param input the input string to search
   * @return the inner content between the first opening tag and last closing tag,
   *         or empty string if not found
   */
  public static String extractBetweenTags(String tag, String input) {
    String openTag = "<" + tag.toLowerCase() + ">";
    String closeTag = "</" + tag.toLowerCase() + ">";

    // Tags match case-insensitively, but the returned text keeps its original case.
    String lowerInput = input.toLowerCase();
    int length = input.length();

    for (int start = 0; start < length; ++start) {
      if (lowerInput.startsWith(openTag, start)) {
        // This scans backwards for the last closing tag after the opening tag.
        for (int end = length - 1; end >= start + openTag.length(); --end) {
          if (lowerInput.startsWith(closeTag, end)) {
            return input.substring(start + openTag.length(), end);
          }
        }
      }
    }
    return "";
  }
}
