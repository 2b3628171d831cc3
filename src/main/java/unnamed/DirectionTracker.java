/*
 * ScrollScope that passes each delta to onDelta and records, from the amount consumed, whether
 * scrolling runs forward or backward.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public final class DirectionTracker implements ScrollScope {
   public final ScrollDeltaState state;

   public DirectionTracker(ScrollDeltaState state) {
      this.state = state;
   }

   @Override
   public final float scrollBy(float delta) {
      // NaN consumes nothing and leaves both direction flags as they were.
      if (Float.isNaN(delta)) {
         return 0.0F;
      }

      ScrollDeltaState state = this.state;
      float consumed = ((Number) state.onDelta.invoke(delta)).floatValue();
      // Zero consumed clears both flags.
      state.scrollingForward.setValue(consumed > 0.0F);
      state.scrollingBackward.setValue(consumed < 0.0F);
      return consumed;
   }
}
