/*
 * Lets span changes be made on a given Spannable without copying it up front. Reads go straight to
 * the wrapped text, while setSpan and removeSpan first call ensureSafeWrites, which on API 28 and
 * later replaces a PrecomputedText delegate with a SpannableString copy, once. Callers that need
 * the changed text should read it back through getUnwrappedSpannable, because after that swap the
 * object they passed in no longer receives the changes.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * A Spannable that wraps another without copying it. Before the first change it swaps a
 * PrecomputedText for a plain SpannableString copy, since a PrecomputedText rejects spans that
 * affect layout.
 */
public final class ModifiableSpannable implements Spannable {
    private Spannable delegate;
    /**
     * Set by the first write and never cleared, so the type check and any copy happen at most once
     * per wrapper.
     */
    private boolean safeToWrite;

    public ModifiableSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    /** The wrapped text, a copy if a change had to unwrap a PrecomputedText. */
    public Spannable getUnwrappedSpannable() {
        return this.delegate;
    }

    private void ensureSafeWrites() {
        if (!this.safeToWrite) {
            // The SDK check keeps the PrecomputedText class from being referenced below API 28,
            // where it does not exist; any other Spannable is written in place and never copied.
            if (Build.VERSION.SDK_INT >= 28 && this.delegate instanceof PrecomputedText) {
                this.delegate = new SpannableString(this.delegate);
            }
            this.safeToWrite = true;
        }
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureSafeWrites();
        this.delegate.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        ensureSafeWrites();
        this.delegate.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
