/*
 * Static helpers that each return the ordinal of one android.graphics.ColorSpace.Named constant.
 * Callers get plain ints they can store or compare without naming the enum. Each value is read
 * from the platform enum at run time, so it follows that enum's declaration order.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceOrdinals {
  public static int srgbOrdinal() {
    return ColorSpace.Named.SRGB.ordinal();
  }

  public static int bt2020Ordinal() {
    return ColorSpace.Named.BT2020.ordinal();
  }

  public static int ntsc1953Ordinal() {
    return ColorSpace.Named.NTSC_1953.ordinal();
  }

  public static int displayP3Ordinal() {
    return ColorSpace.Named.DISPLAY_P3.ordinal();
  }

  public static int linearExtendedSrgbOrdinal() {
    return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
  }

  public static int extendedSrgbOrdinal() {
    return ColorSpace.Named.EXTENDED_SRGB.ordinal();
  }

  public static int proPhotoRgbOrdinal() {
    return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
  }

  public static int smpteCOrdinal() {
    return ColorSpace.Named.SMPTE_C.ordinal();
  }

  public static int linearSrgbOrdinal() {
    return ColorSpace.Named.LINEAR_SRGB.ordinal();
  }
}
