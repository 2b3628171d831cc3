/*
 * Cancellation callback that, whatever the cause, disposes the handle inside each DisposableHandle
 * in array order. A handle that was never set throws and stops the loop, leaving later handles
 * undisposed.
 */
package unnamed;

import androidx.activity.Cancellable;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandlersOnCancel implements Cancellable {
   public final DisposableHandle[] handlers;

   public DisposeHandlersOnCancel(DisposableHandle[] handlers) {
      this.handlers = handlers;
   }

   @Override
   public final void invoke(Throwable cause) {
      disposeAll();
   }

   public final void disposeAll() {
      DisposableHandle[] handlers = this.handlers;
      int index = 0;

      for(int count = handlers.length; index < count; ++index) {
         DisposableHandle handler = handlers[index];
         Disposable handle = handler.handle;
         if(handle == null) {
            ArrayEquality.throwUninitialized("handle");
            throw null;
         }

         handle.dispose();
      }

   }

   @Override
   public final String toString() {
      // Concatenating the array prints its type-and-identity form, not its elements.
      return "DisposeHandlersOnCancel[" + this.handlers + ']';
   }
}
