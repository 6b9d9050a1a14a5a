/*
 * An expression node that holds a fixed value, always reports itself as constant, and prints that
 * value through ExprElement's formatter.
 */
package unnamed;

/**
 * A constant value.
 */

public final class ConstantValueNode extends ExpressionNode{

    private final Object value;

    public ConstantValueNode(ExprElement exprElement, final Object value){

        super(exprElement,null);

        this.value = value;
    }


    public final boolean isConstant(){
        return true;
    }

    public final Object getValue(){
        return value;
    }

    public final String toString(){
        return ExprElement.formatValue(this.value);
    }
}
