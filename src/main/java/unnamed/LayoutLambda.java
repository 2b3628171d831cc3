/*
 * Per-frame callback for an animation. Each call unboxes the frame time in nanoseconds and takes
 * the AnimationScope held in state.value. It passes that scope with spacing, alignment,
 * arrangement and content to AnimationRunner.doFrame.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutLambda extends LambdaBase implements Function1 {
   /**
    * Places a group horizontally centred in the space left over: (remaining size, layout
    * direction) to offset, the alignment of Arrangement.spacedBy(space, Alignment.CenterHorizontally).
    */
   public static final kotlin.jvm.functions.Function2<Integer, androidx.compose.ui.unit.LayoutDirection, Integer> HORIZONTAL_ALIGN =
         (size, layoutDirection) -> androidx.compose.ui.Alignment.Companion.getCenterHorizontally().align(0, size, layoutDirection);

   /**
    * Read again on every frame, so a scope replaced between frames is used from the next frame on.
    */
   public final ValueHolder2 state;
   public final float spacing;
   public final Animation alignment;
   public final AnimationState arrangement;
   public final Function1 content;

   public LayoutLambda(ValueHolder2 state, float spacing, Animation alignment, AnimationState arrangement, Function1 content) {
      super(1);
      this.state = state;
      this.spacing = spacing;
      this.alignment = alignment;
      this.arrangement = arrangement;
      this.content = content;
   }

   @Override
   public final Object invoke(Object frameTime) {
      // The frame time arrives boxed as a Number.
      long frameTimeNanos = ((Number) frameTime).longValue();
      Object scope = this.state.value;
      // state.value must hold the scope before the first frame, because null throws
      // NullPointerException here.
      scope.getClass();
      AnimationScope animationScope = (AnimationScope) scope;
      AnimationState arrangement = this.arrangement;
      Function1 content = this.content;
      AnimationRunner.doFrame(animationScope, frameTimeNanos, this.spacing, this.alignment, arrangement, content);
      return Unit.INSTANCE;
   }
}
