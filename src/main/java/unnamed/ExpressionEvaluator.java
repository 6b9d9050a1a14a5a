/*
 * Base for evaluators that compute an object from an EvaluationContext.
 */
package unnamed;

public abstract class ExpressionEvaluator extends Evaluator {

    public abstract Object evaluate(EvaluationContext context);
}
