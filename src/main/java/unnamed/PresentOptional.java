/*
 * An optional that is always present: isPresent is always true and getValue returns the stored
 * value.
 */
package unnamed;

public final class PresentOptional extends yi5 {
  public final kj3 value;

  public PresentOptional(kj3 value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  /**
   * Equal only to another PresentOptional whose value is equal; hashCode adds a constant to the
   * value's hash, so equal instances hash alike.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof PresentOptional) {
      PresentOptional other = (PresentOptional) obj;
      return this.value.equals(other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode() + 1502476572;
  }

  @Override
  public final String toString() {
    return KeyFormat.u("Optional.of(", this.value.toString(), ")");
  }
}
