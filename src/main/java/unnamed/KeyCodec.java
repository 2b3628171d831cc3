package unnamed;

/**
 * Reads back a database key file written by KeyProvider.createWrappedKey. The file holds the raw
 * key wrapped by DataStoreUtils.wrap, so decoding is DataStoreUtils.unwrap.
 */
public final class KeyCodec {
    private KeyCodec() {
    }

    public static byte[] decode(byte[] wrapped) {
        return DataStoreUtils.unwrap(wrapped);
    }
}
