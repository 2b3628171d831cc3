/*
 * Four int-returning methods that each take a Density; c and d also take the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface hd5 {
  int a(Density density);

  int b(Density density);

  int c(Density density, LayoutDirection layoutDirection);

  int d(Density density, LayoutDirection layoutDirection);
}
