package unnamed;

/**
 * Stateless serializer for Int; the single shared INSTANCE is what callers use.
 */
public final class IntSerializer implements r32 {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final ce3 descriptor = new ce3("kotlin.Int", ae3.l);

   @Override
   public final h84 a() {
      return descriptor;
   }

   @Override
   public final Object b(gl0 decoder) {
      return decoder.r();
   }

   @Override
   public final void d(dz0 encoder, Object value) {
      // The value must be a Number; it is narrowed with intValue.
      encoder.u(((Number) value).intValue());
   }
}
