package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Receives each emoji that processing finds; applySpan returns whether processing should go on,
 * and getValue2 gives the result built so far.
 */
public interface SpanCallback {
    Object getValue2();

    boolean applySpan(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer spanType);
}
