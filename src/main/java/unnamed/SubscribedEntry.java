/*
 * A statement holding a NodeList; it passes itself to the list's attach method when built, so the
 * list must be non-null, and it hands itself to either a Dispatcher or a Visitor.
 */
package unnamed;

public final class SubscribedEntry extends Statement implements BlockItem {

	public final NodeList nodes;

	public SubscribedEntry(final Source source, final boolean changed, final NodeList nodes) {
		super(source, changed);
		this.nodes = nodes;
		nodes.attach(this);
	}

	public final void accept(final Dispatcher dispatcher) {
		dispatcher.dispatch(this);
	}

	public final void accept(final Visitor visitor) {
		visitor.visit(this);
	}
}
