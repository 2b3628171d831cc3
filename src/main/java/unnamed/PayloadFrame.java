/*
 * A BaseStateHolder built for a class key that also carries an arbitrary payload.
 */
package unnamed;

public final class PayloadFrame extends BaseStateHolder {
  public final Object payload;

  public PayloadFrame(ClassKey classInSlice, Object payload) {
    super(classInSlice);
    this.payload = payload;
  }
}
