package unnamed;

/**
 * The base that ro0 extends; no member of it is called.
 */
public interface pw1 {
}
