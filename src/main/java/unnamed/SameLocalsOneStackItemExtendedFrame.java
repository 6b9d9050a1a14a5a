/*
 * Extends SameLocalsOneStackItemFrame and adds no members, so it only narrows that type.
 */
package unnamed;

public interface SameLocalsOneStackItemExtendedFrame extends SameLocalsOneStackItemFrame {
}
