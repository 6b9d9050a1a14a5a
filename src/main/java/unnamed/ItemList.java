package unnamed;

import java.util.Vector;

/**
 * List of files to process
 */
public final class ItemList
{
  private final Vector items = new Vector();

  /**
   * Return true if this item list contains any directories.
   *
   */
  public final boolean hasPending()
  {
    // This does a linear scan. It returns false for an empty list.
    for (int i = 0; i < items.size(); i++) {
      FileEntry e = (FileEntry) items.elementAt(i);
      if (e.isDirectory()) {
        return true;
      }
    }
    return false;
  }

  public final boolean add(FileEntry e)
  {
    // Duplicates are kept. The method always returns true.
    items.addElement(e);
    return true;
  }

  public final FileEntry get(int index)
  {
    return (FileEntry) items.elementAt(index);
  }

  public final int size()
  {
    return items.size();
  }
}
