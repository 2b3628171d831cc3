/*
 * Forwards each dispatched event to every element of observers in array order; an empty array
 * makes dispatch do nothing.
 */
package unnamed;

public final class CompositeObserver implements mx0 {
  public final mx0[] observers;

  public CompositeObserver(mx0[] observers) {
    this.observers = observers;
  }

  @Override
  public final void dispatch(nx0 event) {
    mx0[] observers = this.observers;
    for (mx0 mx : observers) {
      mx.dispatch(event);
    }
  }
}
