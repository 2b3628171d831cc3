package unnamed;

public final class ColorPalette {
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
