/*
 * Declares no methods; CodeAttribute implements it while extending Frame.
 */
package unnamed;

public interface AttributeModel {
}
