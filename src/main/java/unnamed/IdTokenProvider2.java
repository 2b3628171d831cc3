/*
 * Declares an abstract token source that is serialized with IdTokenProviderSerializer. The same
 * serializer is exposed as Companion, next to a type descriptor named "IDTokenProvider".
 */
package unnamed;

@SerializedWith(with = IdTokenProviderSerializer.class)
public abstract class IdTokenProvider2 implements TokenSource {
    public static final IdTokenProviderSerializer Companion = new IdTokenProviderSerializer();
    public static final TypeDescriptor idTokenProviderKey = AnimationRunner.descriptorOf("IDTokenProvider");
}
