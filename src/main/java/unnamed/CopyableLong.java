package unnamed;

public final class CopyableLong extends fi4 {
  public long value;

  public CopyableLong(long value) {
    this.value = value;
  }

  @Override
  public final void a(fi4 other) {
    other.getClass();
    // Throws if other is not a CopyableLong.
    this.value = ((CopyableLong) other).value;
  }

  @Override
  public final fi4 b() {
    return new CopyableLong(this.value);
  }
}
