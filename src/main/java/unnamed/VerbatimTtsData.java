/*
 * Wraps a verbatim text-to-speech string and takes its equality and hash from it. Because equals
 * and hashCode call methods on the string, it must not be null.
 */
package unnamed;

public final class VerbatimTtsData {

    public final String verbatim;

    public VerbatimTtsData(String str) {
        this.verbatim = str;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerbatimTtsData) && this.verbatim.equals(((VerbatimTtsData) obj).verbatim));
    }

    public int hashCode() {
        return this.verbatim.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VerbatimTtsAnnotation(verbatim=");
        return HtmlBuilder.finish(sb, this.verbatim, ')');
    }
}
