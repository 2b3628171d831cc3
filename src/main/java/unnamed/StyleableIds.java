/*
 * Integer arrays of Android attribute resource ids, as obtainStyledAttributes consumes them. An
 * index into the resulting TypedArray equals the id's position in its array, and every array here
 * is in ascending order.
 */
package unnamed;

public abstract class StyleableIds {
  /**
   * One id may appear in several arrays, as 16843173 does in baseAttrs and shapeAttrs, but each
   * array numbers its indices independently.
   */
  public static final int[] baseAttrs = {16843173, 16843551, 16844359, 2130968616, 2130968740};
  public static final int[] itemAttrs = {2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718};
  public static final int[] groupAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968709, 2130968719, 2130968720, 2130968721, 2130968874};
  public static final int[] innerAttrs = {2130968717, 2130968718, 2130968720};
  public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int[] shapeAttrs = {16843173, 16844052};
  /** AppCompatImageView's attributes: android:src, srcCompat, tint and tintMode, in that order. */
  public static final int[] imageView = androidx.appcompat.R.styleable.AppCompatImageView;
}
