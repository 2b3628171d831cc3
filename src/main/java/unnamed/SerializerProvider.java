package unnamed;

public final class SerializerProvider {
  /**
   * Always returns the single generated serializer instance.
   */
  public final KSerializer serializer() {
     return GeneratedSerializer.INSTANCE;
  }
}
