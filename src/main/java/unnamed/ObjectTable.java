/*
 * Registry of class models keyed by name, looked up by normalised name and iterated in Hashtable
 * order.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public final class ObjectTable {
   private final Hashtable entries = new Hashtable();

   public final void put(ClassModel classModel) {
      // A second model with the same name replaces the first.
      this.entries.put(classModel.getName(), classModel);
   }

   public final ClassModel get(String name) {
      // The lookup key is normalised but put stores getName() as it is, so a model is found only
      // if its stored name equals the normalised form.
      return (ClassModel)this.entries.get(ClassNames.normalize(name));
   }

   public final void forEach(ClassVisitor visitor) {
      Enumeration elements = this.entries.elements();

      while(elements.hasMoreElements()) {
         ClassModel classModel = (ClassModel)elements.nextElement();
         visitor.visitDefault(classModel);
      }

   }
}
