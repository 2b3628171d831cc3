/*
 * Builds the platform OnBackAnimationCallback, an API 34+ type, as a qo2 from callback, state and
 * scope.
 */
package unnamed;

import android.window.OnBackAnimationCallback;

public abstract class ro2 {
  public static final OnBackAnimationCallback a(rd1 callback, md state, og0 scope) {
    return new qo2(callback, state, scope);
  }
}
