package unnamed;

/**
 * Each member receives density; c and d also take the layout direction.
 */
public interface hd5 {
  int a(tp0 density);

  int b(tp0 density);

  int c(tp0 density, o62 layoutDirection);

  int d(tp0 density, o62 layoutDirection);
}
