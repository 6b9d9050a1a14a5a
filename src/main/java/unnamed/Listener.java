/*
 * Single callback that receives each Notification passed to it.
 */
package unnamed;

public interface Listener {
	void handle(Notification notification);
}
