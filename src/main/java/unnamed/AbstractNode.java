/*
 * Abstract expression base whose constructor only passes its source up to Expression.
 */
package unnamed;

public abstract class AbstractNode extends Expression {


	protected AbstractNode(Source source) {
		super(source);
	}

}
