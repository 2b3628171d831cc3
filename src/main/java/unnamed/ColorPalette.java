package unnamed;

public final class ColorPalette {
  // The letter statics are material3's PaletteTokens (internal) as the shrunk app names them: R8
  // lettered the surviving palette fields in declaration order, and ThemeColors' static block reads
  // them in exactly ColorDarkTokens' field order (Background/Surface share q = Neutral6, and so on).
  // Values are the packed Compose Color longs of the material3 1.3.1 palette.
  public static final long c = 0xFF60141000000000L; // PaletteTokens.Error20 (ColorDarkTokens.OnError)
  public static final long d = 0xFF8C1D1800000000L; // PaletteTokens.Error30 (ColorDarkTokens.ErrorContainer)
  public static final long f = 0xFFF2B8B500000000L; // PaletteTokens.Error80 (ColorDarkTokens.Error)
  public static final long g = 0xFFF9DEDC00000000L; // PaletteTokens.Error90 (ColorDarkTokens.OnErrorContainer)
  public static final long h = 0xFF00000000000000L; // PaletteTokens.Neutral0 (ColorDarkTokens.Scrim)
  public static final long i = 0xFF1D1B2000000000L; // PaletteTokens.Neutral10 (ColorDarkTokens.SurfaceContainerLow)
  public static final long k = 0xFF211F2600000000L; // PaletteTokens.Neutral12 (ColorDarkTokens.SurfaceContainer)
  public static final long l = 0xFF2B293000000000L; // PaletteTokens.Neutral17 (ColorDarkTokens.SurfaceContainerHigh)
  public static final long m = 0xFF322F3500000000L; // PaletteTokens.Neutral20 (ColorDarkTokens.InverseOnSurface)
  public static final long n = 0xFF36343B00000000L; // PaletteTokens.Neutral22 (ColorDarkTokens.SurfaceContainerHighest)
  public static final long o = 0xFF3B383E00000000L; // PaletteTokens.Neutral24 (ColorDarkTokens.SurfaceBright)
  public static final long p = 0xFF0F0D1300000000L; // PaletteTokens.Neutral4 (ColorDarkTokens.SurfaceContainerLowest)
  public static final long q = 0xFF14121800000000L; // PaletteTokens.Neutral6 (ColorDarkTokens.Background, Surface, SurfaceDim)
  public static final long s = 0xFFE6E0E900000000L; // PaletteTokens.Neutral90 (ColorDarkTokens.InverseSurface, OnBackground, OnSurface)
  public static final long y = 0xFF49454F00000000L; // PaletteTokens.NeutralVariant30 (ColorDarkTokens.OutlineVariant, SurfaceVariant)
  public static final long A = 0xFF938F9900000000L; // PaletteTokens.NeutralVariant60 (ColorDarkTokens.Outline)
  public static final long B = 0xFFCAC4D000000000L; // PaletteTokens.NeutralVariant80 (ColorDarkTokens.OnSurfaceVariant)
  public static final long F = 0xFF381E7200000000L; // PaletteTokens.Primary20 (ColorDarkTokens.OnPrimary)
  public static final long G = 0xFF4F378B00000000L; // PaletteTokens.Primary30 (ColorDarkTokens.OnPrimaryFixedVariant, PrimaryContainer)
  public static final long H = 0xFF6750A400000000L; // PaletteTokens.Primary40 (ColorDarkTokens.InversePrimary)
  public static final long I = 0xFFD0BCFF00000000L; // PaletteTokens.Primary80 (ColorDarkTokens.Primary, PrimaryFixedDim)
  public static final long J = 0xFFEADDFF00000000L; // PaletteTokens.Primary90 (ColorDarkTokens.OnPrimaryContainer, PrimaryFixed)
  public static final long M = 0xFF332D4100000000L; // PaletteTokens.Secondary20 (ColorDarkTokens.OnSecondary)
  public static final long N = 0xFF4A445800000000L; // PaletteTokens.Secondary30 (ColorDarkTokens.OnSecondaryFixedVariant, SecondaryContainer)
  public static final long P = 0xFFCCC2DC00000000L; // PaletteTokens.Secondary80 (ColorDarkTokens.Secondary, SecondaryFixedDim)
  public static final long Q = 0xFFE8DEF800000000L; // PaletteTokens.Secondary90 (ColorDarkTokens.OnSecondaryContainer, SecondaryFixed)
  public static final long T = 0xFF49253200000000L; // PaletteTokens.Tertiary20 (ColorDarkTokens.OnTertiary)
  public static final long U = 0xFF633B4800000000L; // PaletteTokens.Tertiary30 (ColorDarkTokens.OnTertiaryFixedVariant, TertiaryContainer)
  public static final long W = 0xFFEFB8C800000000L; // PaletteTokens.Tertiary80 (ColorDarkTokens.Tertiary, TertiaryFixedDim)
  public static final long X = 0xFFFFD8E400000000L; // PaletteTokens.Tertiary90 (ColorDarkTokens.OnTertiaryContainer, TertiaryFixed)
  // The configuration summary's accent (its count badge and text): the default light scheme's
  // primary, Primary40, as the app's theme is material3's default scheme.
  public static final long highlight = H;
  // The browse icon's tint (ComposeContentLambda2 19), onSurfaceVariant of the scheme shown: the
  // dark one's (NeutralVariant80) while FeatureFlags.browseEnabled (the dark-theme flag) is set,
  // else the light one's (NeutralVariant30).
  public static final long enabledTint = B;
  public static final long disabledTint = y;

  public final long primaryColor;
  public final long secondaryColor;
  public final long tertiaryColor;
  public final long backgroundColor;

  public ColorPalette(long primaryColor, long secondaryColor, long tertiaryColor, long backgroundColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.tertiaryColor = tertiaryColor;
    this.backgroundColor = backgroundColor;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof ColorPalette)) {
      return false;
    }
    ColorPalette colorPalette = (ColorPalette) obj;
    // Colors are compared with r50.c rather than ==, and equals must stay consistent with hashCode
    // over the same four fields.
    if (!r50.c(this.primaryColor, colorPalette.primaryColor) || !r50.c(this.secondaryColor, colorPalette.secondaryColor) || !r50.c(this.tertiaryColor, colorPalette.tertiaryColor) || !r50.c(this.backgroundColor, colorPalette.backgroundColor)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int i = r50.h;
    // This follows the usual 31-multiplier chain: primary, then secondary, then tertiary, with
    // background added last.
    return Long.hashCode(this.backgroundColor) + HtmlBuilder.b(HtmlBuilder.b(Long.hashCode(this.primaryColor) * 31, 31, this.secondaryColor), 31, this.tertiaryColor);
  }
}
