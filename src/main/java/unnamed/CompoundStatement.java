/*
 * An abstract base with a public offset and one abstract accept method that takes a Listener.
 */
package unnamed;

public abstract class CompoundStatement {
	public abstract void accept(MethodContext methodContext, Listener listener);
	public int offset;
}
