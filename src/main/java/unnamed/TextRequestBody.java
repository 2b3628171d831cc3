package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.charsets.CharsetJVMKt;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Text content, encoded once with the charset of its content type (UTF-8 when none is given).
 */
public final class TextRequestBody extends OutgoingContent.ByteArrayContent {

    public final String string;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextRequestBody(String string, ContentType contentType) {
        // Both arguments must be non-null.
        string.getClass();
        contentType.getClass();
        this.string = string;
        this.contentType = contentType;
        // A content type without a charset falls back to UTF-8.
        Charset charset = ContentTypesKt.charset(contentType);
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
            bytes = CharsetJVMKt.encodeToByteArray(encoder, string, 0, string.length());
        }
        this.bytes = bytes;
    }

    @Override
    public Long getContentLength() {
        return (long) bytes.length;
    }

    @Override
    public ContentType getContentType() {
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
