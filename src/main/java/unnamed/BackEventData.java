/*
 * Snapshots four values read from an android.window.BackEvent into final fields when constructed,
 * so later readers never touch the event again; toString prints all four on one line.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventData {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;

   public BackEventData(BackEvent event) {
      float touchX = i3.j(event);
      float touchY = i3.k(event);
      float progress = i3.h(event);
      int swipeEdge = i3.i(event);
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }

   public String toString() {
      return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
   }
}
