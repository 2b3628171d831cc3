/*
 * Adapts one sj instance to several interfaces. sendMessage, sendPacket and sendRaw each pass
 * their argument to sender.L, and most other methods build a fresh hq around a new payload object
 * and send it through one of them. sendStart, sendString, sendDefault, register and registerAll
 * instead hand this adapter to static helpers.
 */
package unnamed;

public final class MessageSenderAdapter implements c0, ScanCallbacks, w1, x1, dk0, ek0 {

  public final sj sender;

  public MessageSenderAdapter(sj sender) {
    this.sender = sender;
  }

  @Override
  public final sj getState() {
    return this.sender;
  }

  @Override
  public final void sendMessage(hq message) {
    this.sender.L(message);
  }

  @Override
  public final void sendStart() {
    Radix.O(this);
  }

  @Override
  public final void sendString(String text) {
    w4.E(this, text);
  }

  @Override
  public final void sendEmpty() {
    sendPacket(new hq(new zf5()));
  }

  @Override
  public final void onStart() {
    sendRaw(new hq(new q75()));
  }

  @Override
  public final void sendDefault() {
    TypeCheckKt.G(this, s33.ZERO);
  }

  @Override
  public final void sendFlush() {
    sendMessage(new hq(new fo2()));
  }

  @Override
  public final void sendClose() {
    sendPacket(new hq(new bq2()));
  }

  @Override
  public final void sendAck() {
    sendMessage(new hq(new r44()));
  }

  @Override
  public final void register(String name, ce1 callback) {
    w4.y(this, name, callback);
  }

  @Override
  public final void sendReset() {
    sendMessage(new hq(new ZeroScoreState()));
  }

  /**
   * Unlike onStart and onFinish, this wraps its hq in ac4 before sending.
   */
  @Override
  public final void onStop() {
    sendRaw(new ac4(new hq(new t75())));
  }

  @Override
  public final void sendPacket(pb1 packet) {
    this.sender.L(packet);
  }

  /**
   * The returned adapter is built on a newly constructed sj rather than on this.sender.
   */
  @Override
  public final c0 unwrap() {
    return new MessageSenderAdapter(new sj(0, (byte) 0));
  }

  @Override
  public final void onFinish() {
    sendRaw(new hq(new r75()));
  }

  @Override
  public final void registerAll(ce1[] callbacks, ce1 callback) {
    w4.x(this, callbacks, callback);
  }

  public final void sendRaw(pb1 msg) {
    this.sender.L(msg);
  }
}
