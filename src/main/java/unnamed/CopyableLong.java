/*
 * A snapshot state record holding one long; assign copies the value from another such record, and
 * create copies the current value into a new record.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class CopyableLong extends StateRecord {
  public long value;

  public CopyableLong(long value) {
    this.value = value;
  }

  @Override
  public final void assign(StateRecord other) {
    other.getClass();
    this.value = ((CopyableLong) other).value;
  }

  @Override
  public final StateRecord create() {
    return new CopyableLong(this.value);
  }
}
