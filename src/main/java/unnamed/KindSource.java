package unnamed;

/**
 * Something that reports the kind of wrapper it stands for; KindProvider reports WrapperKinds.SHARED.
 */
public interface KindSource {
    Wrapper getKind();
}
