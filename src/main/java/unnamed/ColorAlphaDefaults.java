/*
 * Builds, once at class load, a static Map from nine v43 pairs, each pairing a c95 constant with a
 * float.
 */
package unnamed;

import java.util.Map;

public abstract class ColorAlphaDefaults {
   public static final Map colorAlphas;

   static {
      v43[] pairs = new v43[]{new v43(c95.b, 1.0F), new v43(c95.h, 1.0F), new v43(c95.g, 1.0F), new v43(c95.a, 0.01F), new v43(c95.i, 0.5F), new v43(c95.e, 0.5F), new v43(c95.f, 0.5F), new v43(c95.c, 0.1F), new v43(c95.d, 0.1F)};
      colorAlphas = kk2.f0(pairs);
   }
}
