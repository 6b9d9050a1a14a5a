package unnamed;

/**
 * A node of an expression, made from its element.
 */
public abstract class ExpressionNode {
	protected final ExprElement element;
	protected final Object operand;

	/**
	 * Both values are final and set once, here.
	 */
	protected ExpressionNode(ExprElement element, Object operand) {
		this.element = element;
		this.operand = operand;
	}
}
