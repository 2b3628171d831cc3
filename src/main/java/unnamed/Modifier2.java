/*
 * Modifier-style chain that can be combined with then, folded with foldIn and searched with any.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public interface Modifier2 {
   default Modifier2 then(Modifier2 other) {
      // Chaining with Modifier.Companion returns this; anything else becomes a ChainedOperation
      // with this first.
      if (Modifier.Companion.equals(other)) {
         return this;
      }

      return new ChainedOperation(this, other);
   }

   Object foldIn(Object initial, Function2 operation);

   boolean any(Function1 predicate);
}
