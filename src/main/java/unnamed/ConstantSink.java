package unnamed;

/**
 * Implemented by classes that can take constant fields. ClassDeclaration.addConstant rejects all
 * other classes.
 */
interface ConstantSink extends ClassDeclarationNode
{
  /**
   * <p>
   * add a field to this class, once per name.
   * </p>
   * 
   * @param constant the field.
   */
  void addConstant(FieldInfo constant);
}
