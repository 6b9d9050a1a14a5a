/*
 * Double constant-pool entry that boxes its value when evaluated and reports itself wide. It
 * writes the CONSTANT_Double tag and then the 8-byte value.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import proguard.classfile.ClassConstants;

final class DoubleConstant extends ExpressionEvaluator
{
  final double value;

  public DoubleConstant(double value)
  {
    this.value = value;
  }

  public final Object evaluate(EvaluationContext ctx)
  {
    return new Double(value);
  }

  public final boolean isWide()
  {
    return true;
  }

  public final void write(DataOutputStream out) throws IOException
  {
    out.writeByte(ClassConstants.CONSTANT_Double);
    out.writeDouble(value);
  }

  public final boolean equals(Object obj)
  {
    // The bits are compared, as hashCode hashes them, so NaN equals itself and 0.0 differs from -0.0.
    if (obj instanceof DoubleConstant && Double.doubleToLongBits(((DoubleConstant) obj).value) == Double.doubleToLongBits(value)) {
      return true;
    }
    return false;
  }

  public final int hashCode()
  {
    long l = Double.doubleToLongBits(value);
    // XORs the low and high 32 bits, as Double.hashCode does. For 1.0 the bits are
    // 0x3FF0000000000000, which gives 0x3FF00000.
    return (int) l ^ (int) (l >> 32);
  }
}
