/*
 * Token pattern whose behaviour is chosen by the kind field. Each TokenPattern method switches on
 * kind and either works on operands itself or falls back to the TypeCheckKt defaults. For kind 1,
 * a token matches when any listed pattern matches, and the first non-null match is returned. For
 * kind 2, a token matches only if it equals the stored token.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;
import java.util.List;

// kind 0 wraps a plain list, kind 1 combines several patterns, kind 2 matches a single token
public final class AlternativeParser implements TokenPattern {
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1 and a Token for kind 2; the casts in each method assume this
     * pairing.
     */
    public final Object operands;

    public AlternativeParser(TokenPattern[] alts) { kind=1; this.operands=ArrayConversions.asList(alts); }

    public AlternativeParser(int kind, List operands) { this.kind=kind; this.operands=operands; }

    public AlternativeParser(Token operand) { kind=2; this.operands=operand; }

    @Override
    public boolean matches(Token token) {
        switch(kind) {
            case 1: {
                // A null token fails here with NullPointerException before any alternative is
                // tried.
                token.getClass();
                for (TokenPattern alt : (Iterable<TokenPattern>) IterableUtils.asSequence(((List)operands)).iterable) {
                    if (alt.matches(token)) return true;
                }
                return false;
            }
            default: return TypeCheckKt.matchesDefault(this, token);
        }
    }

    @Override
    public Match findMatch(Token token) {
        switch(kind) {
            case 0: return TypeCheckKt.findMatchDefault(this, token);
            case 1: {
                token.getClass();
                // Yields the first non-null result of applying MatchFunction to the alternatives
                // in list order, or null if none gives one.
                return (Match)SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(
                    IterableUtils.asSequence(((List)operands)), new MatchFunction(token, 0)));
            }
            // Any kind other than 0 or 1 lands here and compares with equals against the stored
            // token.
            default:
                token.getClass();
                return token.equals(((Token)operands)) ? Success.INSTANCE : null;
        }
    }

    @Override
    public boolean isEmpty() {
        switch(kind) {
            case 0: return ((List)operands).isEmpty();
            case 1: {
                List elements = (List)operands;
                // An empty list of alternatives counts as empty, and so does a list where every
                // alternative reports empty; a single non-empty alternative makes the result
                // false.
                if (elements != null && elements.isEmpty()) return true;
                for (Iterator it = elements.iterator(); it.hasNext(); ) {
                    if (!((TokenPattern)it.next()).isEmpty()) return false;
                }
                return true;
            }
            default: return false;
        }
    }

    @Override
    public Iterator iterator() {
        switch(kind) {
            case 0: return ((List)operands).iterator();
            case 1: {
                SwitchIterable seq = IterableUtils.asSequence(((List)operands));
                SignaturePrinter left = SignaturePrinter.INSTANCE;
                FileWalker walker = new FileWalker(seq, left, Identity.INSTANCE);
                return new FileIterator(walker);
            }
            default: return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public String toString() { switch(kind) { case 0: return ((List)operands).toString(); default: return super.toString(); } }
}
