package unnamed;

public final class ContentBlockLambda extends e62 implements ge1 {
  public final float size;
  public final ce1 content;
  public final op2 modifier;
  public final boolean enabled;
  public final u40 colors;
  public final rd1 style;
  public final bd4 typography;
  public final jr2 shape;
  public final int changedFlags;
  public final int changedBits;

  public ContentBlockLambda(float size, ce1 content, op2 modifier, boolean enabled, u40 colors, rd1 style, bd4 typography, jr2 shape, int changedFlags, int changedBits) {
    super(2);
    this.size = size;
    this.content = content;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colors = colors;
    this.style = style;
    this.typography = typography;
    this.shape = shape;
    this.changedFlags = changedFlags;
    this.changedBits = changedBits;
  }

  /**
   * Re-invokes the composable with the captured arguments; the second argument is read but
   * ignored.
   */
  public final Object invoke(Object first, Object second) {
    fa0 c = (fa0) first;
    ((Number) second).intValue();

    // Setting bit 0 forces the recomposition flag before passing it on.
    int v = sk1.I(this.changedFlags | 1);
    int m = this.changedBits;
    nd4.a(this.size, this.content, this.modifier, this.enabled, this.colors, this.style, this.typography, this.shape, c, v, m);
    return n45.a;
  }
}
