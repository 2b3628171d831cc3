/*
 * Keeps the mutable state of one editable text field for Compose. The constructor takes a
 * TextDelegate, a recompose scope and a keyboard controller, resets an EditProcessor to empty
 * text, then creates snapshot states for flags, elevation, hover layout, handle state and two text
 * ranges. Getters unwrap those states with casts, and setOffsetX and setOffsetY replace the range
 * states. host, selection, activeTree, animator and onDismiss stay plain assignable fields.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.jvm.functions.Function1;

public final class LayoutState {
   public final RecomposeScope config;
   public final SoftwareKeyboardController theme;
   public TextDelegate host;
   public TextInputSession selection;
   public LayoutCoordinates activeTree;
   public AnnotatedString animator;
   public final EditProcessor store;
   public final MutableState pinned;
   public final MutableState elevation;
   public final MutableState hoverInfo;
   public final MutableState dragMode;
   public final MutableState isLoading;
   public final MutableState isRefreshing;
   public final MutableState isEnabled;
   public final MutableState isExpanded;
   public boolean initialized;
   public final MutableState isVisible;
   public final KeyboardActionRunner menuModel;
   public Function1 onDismiss;
   public final Function1 scrollListener;
   public final Function1 endListener;
   public final Paint animationClock;
   public long lastFrameTime;
   public final MutableState offsetX;
   public final MutableState offsetY;

   public LayoutState(TextDelegate host, RecomposeScope config, SoftwareKeyboardController theme) {
      this.host = host;
      this.config = config;
      this.theme = theme;
      EditProcessor processor = new EditProcessor();
      AnnotatedString emptyText;
      long zeroRange;
      // The empty text and zero range are kept in locals so that offsetX and offsetY below start
      // from the same zeroRange.
      TextFieldValue initialValue = LayoutStateValues.textFieldValue(emptyText = AnnotatedStringKt.emptyAnnotatedString(), zeroRange = LayoutStateValues.zeroRange(), null);
      // reset stores initialValue and builds the editing buffer from its text and selection, so
      // the processor starts from that same value.
      processor.reset(initialValue, null);
      this.store = processor;
      Boolean falseValue = Boolean.FALSE;
      // One structural-equality policy serves every state here, so writing a value equal to the
      // current one is not treated as a change and does not invalidate readers.
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.pinned = SnapshotStateKt.mutableStateOf(falseValue, policy);
      this.elevation = SnapshotStateKt.mutableStateOf(LayoutStateValues.dp(0.0F), policy);
      // hoverInfo starts null, so getHoverInfo returns null until a TextLayoutResultProxy is
      // stored.
      this.hoverInfo = SnapshotStateKt.mutableStateOf(null, policy);
      // dragMode starts as HandleState.None; getDragMode casts its value back to HandleState.
      this.dragMode = SnapshotStateKt.mutableStateOf(HandleState.None, policy);
      this.isLoading = SnapshotStateKt.mutableStateOf(falseValue, policy);
      this.isRefreshing = SnapshotStateKt.mutableStateOf(falseValue, policy);
      this.isEnabled = SnapshotStateKt.mutableStateOf(falseValue, policy);
      this.isExpanded = SnapshotStateKt.mutableStateOf(falseValue, policy);
      // initialized is a plain field, not snapshot state, so changing it triggers no
      // recomposition.
      this.initialized = true;
      // isVisible is the only flag that starts true; the other boolean states start false.
      this.isVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
      this.menuModel = new KeyboardActionRunner(theme);
      // onDismiss is not final and holds LayoutStateValues.ignoreValue until replaced.
      this.onDismiss = LayoutStateValues.ignoreValue;
      // Both listeners receive this instance; the int, 5 here and 4 below, is handed unchanged to
      // LayoutStateCallbacks.
      this.scrollListener = new LayoutStateCallbacks(this, 5);
      this.endListener = new LayoutStateCallbacks(this, 4);
      this.animationClock = AndroidPaint_androidKt.Paint();
      this.lastFrameTime = LayoutStateValues.unspecifiedColor();
      // offsetX and offsetY get separate TextRange values built from the same zeroRange.
      this.offsetX = SnapshotStateKt.mutableStateOf(LayoutStateValues.textRange(zeroRange), policy);
      this.offsetY = SnapshotStateKt.mutableStateOf(LayoutStateValues.textRange(zeroRange), policy);
   }

   public final HandleState getDragMode() {
      // A value of another type stored in dragMode would make this cast throw ClassCastException.
      return (HandleState)this.dragMode.getValue();
   }

   public final boolean isPinned() {
      // Unboxing means a null stored in pinned would throw NullPointerException; the state starts
      // as FALSE.
      return (Boolean)this.pinned.getValue();
   }

   // Returns the tree only while it reports itself as ready
   public final LayoutCoordinates getReadyTree() {
      // Reading the field once keeps the null check and the isAttached call on the same reference,
      // even if activeTree is reassigned in between.
      LayoutCoordinates tree = this.activeTree;
      LayoutCoordinates result;
      if (tree != null) {
         result = tree.isAttached() ? tree : null;
      } else {
         result = null;
      }

      return result;
   }

   public final TextLayoutResultProxy getHoverInfo() {
      return (TextLayoutResultProxy)this.hoverInfo.getValue();
   }

   /**
    * Each call stores a new TextRange built from range rather than changing the current one.
    */
   public final void setOffsetY(long range) {
      this.offsetY.setValue(LayoutStateValues.textRange(range));
   }

   public final void setOffsetX(long range) {
      // Works like setOffsetY, but writes offsetX.
      this.offsetX.setValue(LayoutStateValues.textRange(range));
   }
}
