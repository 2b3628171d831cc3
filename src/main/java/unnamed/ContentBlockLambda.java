/*
 * Captures every argument of one call to nd4.a so that call can be replayed later as a
 * two-argument function. invoke receives a Composer and an int, and forwards the stored values to
 * nd4.a together with the Composer and adjusted change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ContentBlockLambda extends e62 implements Function2 {
  public final float size;
  public final Function1 content;
  public final Modifier modifier;
  public final boolean enabled;
  public final u40 colors;
  public final Function0 style;
  public final bd4 typography;
  public final jr2 shape;
  public final int changedFlags;
  public final int changedBits;

  public ContentBlockLambda(float size, Function1 content, Modifier modifier, boolean enabled, u40 colors, Function0 style, bd4 typography, jr2 shape, int changedFlags, int changedBits) {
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

  public final Object invoke(Object first, Object second) {
    Composer c = (Composer) first;
    ((Number) second).intValue();

    // The stored flags are ORed with 1, so bit 0 is always set before sk1.I is applied;
    // changedBits is passed on unchanged.
    int v = sk1.I(this.changedFlags | 1);
    int m = this.changedBits;
    nd4.a(this.size, this.content, this.modifier, this.enabled, this.colors, this.style, this.typography, this.shape, c, v, m);
    return n45.a;
  }
}
