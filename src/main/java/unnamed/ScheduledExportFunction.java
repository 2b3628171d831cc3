/*
 * Composable lambda that, when invoked with a Composer, draws a stat cell from the stored tag,
 * key, delay and mode through SummaryComponents.statCell.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScheduledExportFunction implements Function2 {
  public final String tag;

  public final String key;

  public final long delayMillis;

  public final int mode;

  /**
   * The fourth int argument is accepted but not stored.
   */
  public ScheduledExportFunction(String tag, String key, long delayMillis, int unused, int mode) {
    this.tag = tag;
    this.key = key;
    this.delayMillis = delayMillis;
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object value, Object flags) {
    Composer composer = (Composer) value;
    ((Integer) flags).getClass();
    // The incoming flags are only cast and checked; the changed bits come from the fixed value 49
    // through updateChangedFlags.
    int changedBits = RecomposeScopeImplKt.updateChangedFlags(49);
    SummaryComponents.statCell(this.tag, this.key, this.delayMillis, composer, changedBits, this.mode);
    return n45.a;
  }
}
