/*
 * Stateless singleton whose methods forward their arguments unchanged to the same-named
 * ViewStructure methods and return what those return.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureCompat {
   public static final ViewStructureCompat INSTANCE = new ViewStructureCompat();

   public final int addChildCount(ViewStructure structure, int count) {
      return structure.addChildCount(count);
   }

   public final ViewStructure newChild(ViewStructure structure, int index) {
      return structure.newChild(index);
   }

   /**
    * Arguments keep the platform order: left, top, scrollX, scrollY, width, height.
    */
   public final void setDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
      structure.setDimens(left, top, scrollX, scrollY, width, height);
   }

   public final void setId(ViewStructure structure, int id, String packageName, String typeName, String entryName) {
      structure.setId(id, packageName, typeName, entryName);
   }
}
