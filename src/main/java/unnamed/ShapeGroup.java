/*
 * Layout widget that keeps child widgets in a growable array, with slots 0 to childCount minus 1
 * in use. setErrorListener appends a child and release empties the group. dispatchToChildren and
 * findFirstIndex read the children, and copyFrom rebuilds them through a map from original widgets
 * to their clones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ShapeGroup extends LayoutWidget implements UpdateCallbacks {
   public LayoutWidget[] children = new LayoutWidget[4];
   public int childCount = 0;

   @Override
   public void setUpdateListener(LayoutSystem system) {
   }

   @Override
   public void setErrorListener(LayoutWidget widget) {
      // Null and the group itself are ignored, so a group never lists itself as a child.
      if (widget != this && widget != null) {
         if (this.childCount + 1 > this.children.length) {
            // When the array is full its capacity doubles (4, 8, 16 and so on), and existing
            // children keep their slots.
            this.children = Arrays.copyOf(this.children, this.children.length * 2);
         }

         this.children[this.childCount] = widget;
         ++this.childCount;
      }
   }

   @Override
   public void release() {
      this.childCount = 0;
      // Every slot is set to null, not only the used ones, so the array keeps no widgets after
      // release.
      Arrays.fill(this.children, null);
   }

   public void dispatchToChildren(ArrayList<WidgetGroup> boundsList, int orientation, WidgetGroup target) {
      int count = this.childCount;

      int index;
      for(index = 0; index < count; ++index) {
         // All children go into target before dependency collection starts for any of them.
         target.add(this.children[index]);
      }

      for(index = 0; index < this.childCount; ++index) {
         DependencyCollector.collect(this.children[index], orientation, boundsList, target);
      }

   }

   public int findFirstIndex(int dimension) {
      int count = this.childCount;

      for(int index = 0; index < count; ++index) {
         LayoutWidget child = this.children[index];
         // Dimension 0 checks horizontal group ids and 1 vertical ones; any other dimension
         // returns -1. Children with id -1 are skipped: ids -1 then 5 give 5.
         if (dimension == 0) {
            if (child.horizontalGroupId != -1) {
               return child.horizontalGroupId;
            }
         }

         if (dimension == 1 && child.verticalGroupId != -1) {
            return child.verticalGroupId;
         }
      }

      return -1;
   }

   @Override
   public void copyFrom(LayoutWidget w, HashMap<LayoutWidget, LayoutWidget> originalToClone) {
      super.copyFrom(w, originalToClone);
      ShapeGroup source = (ShapeGroup)w;
      // Rebuilt from the source's children, each mapped to its clone. A child missing from the map
      // comes back null and is skipped, so the copy can end up with fewer children. Slots past the
      // new count are not cleared.
      this.childCount = 0;
      int count = source.childCount;

      for(int index = 0; index < count; ++index) {
         this.setErrorListener(originalToClone.get(source.children[index]));
      }

   }
}
