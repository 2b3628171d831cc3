package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Text content, encoded once with the charset of its content type (UTF-8 when none is given).
 */
public final class TextRequestBody extends ByteArrayBody {

    public final String string;
    public final MimeType contentType;
    public final byte[] bytes;

    public TextRequestBody(String string, MimeType contentType) {
        // Both arguments must be non-null.
        string.getClass();
        contentType.getClass();
        this.string = string;
        this.contentType = contentType;
        // A content type without a charset falls back to UTF-8.
        Charset charset = MediaTypes.charsetOf(contentType);
        if (charset == null) {
            charset = TextCharsets.UTF_8;
        }

        byte[] bytes;
        // The text is encoded once here; contentLength and bytes always describe the same array,
        // which callers must not change.
        if (EqualityUtil.isEqual(charset, TextCharsets.UTF_8)) {
            bytes = TextEncoding.toUtf8Bytes(string);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            bytes = CharsetCodec.encode(encoder, string, string.length());
        }
        this.bytes = bytes;
    }

    @Override
    public Long contentLength() {
        return (long) bytes.length;
    }

    @Override
    public MimeType contentType() {
        return contentType;
    }

    @Override
    public byte[] bytes() {
        return bytes;
    }

    @Override
    public String toString() {
        // Only the first 30 characters of the text are shown.
        return "TextContent[" + contentType + "] \"" + TextUtils2.truncate(30, string) + "\"";
    }
}
