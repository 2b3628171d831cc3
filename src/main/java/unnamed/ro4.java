package unnamed;

public abstract class ro4 {
  /**
   * Type descriptor named "kotlin.suspend".
   */
  public static final tb1 a = new tb1("kotlin.suspend");

  static {
    new yx(nh4.k, xs2.e("suspend"));
  }
}
