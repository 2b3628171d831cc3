/*
 * Serves as a tree-walk callback whose behaviour is chosen by mode, with holder storing the result
 * and param holding the input. Mode 0 keeps a one-element boolean flag raised by a predicate; mode
 * 1 keeps the first Candidate accepted by a predicate; every other mode maps each Declaration's
 * signature, computed with the string param, to a Visibility. In each mode beforeChildren returns
 * false once a result exists, and result() reads holder back.
 */
package unnamed;

import java.io.Serializable;

public final class StateFilter extends ContextRunner
{
    public final int mode;
    public final Serializable holder;
    public final Object param;
    
    /**
     * holder and param must match the types the chosen mode casts them to, or the first callback
     * throws ClassCastException.
     */
    public StateFilter(final Object param, final Serializable holder, final int mode) {
        super();
        this.mode = mode;
        this.param = param;
        this.holder = holder;
    }
    
    /**
     * Fixes mode 1, with the predicate tested in afterChildren.
     */
    public StateFilter(final MutableRef ref, final UnaryFunction predicate) {
        super();
        this.mode = 1;
        this.holder = ref;
        this.param = predicate;
    }
    
    @Override
    public final Object result() {
        final Serializable holder = this.holder;
        switch (this.mode) {
            default: {
                final Visibility visibility = (Visibility)((MutableRef)holder).value;
                // A declaration whose signature matched none of the sets reports NOT_CONSIDERED
                // instead of null.
                return visibility == null ? Visibility.NOT_CONSIDERED : visibility;
            }
            case 1: {
                return (Candidate)((MutableRef)holder).value;
            }
            case 0: {
                // Returns the flag autoboxed as a Boolean.
                return ((boolean[])holder)[0];
            }
        }
    }
    
    @Override
    public void afterChildren(final Object o) {
        if (this.mode == 1) {
            final Candidate candidate = (Candidate)o;
            // A null node throws NullPointerException here before the predicate runs.
            candidate.getClass();
            final MutableRef ref = (MutableRef)this.holder;
            // keep only the first candidate accepted by the predicate
            if (ref.value == null && (Boolean)((UnaryFunction)this.param).invoke(candidate)) {
                ref.value = candidate;
            }
        }
    }
    
    @Override
    public final boolean beforeChildren(final Object o) {
        final Serializable holder = this.holder;
        final Object param = this.param;
        switch (this.mode) {
            case 0: {
                final boolean[] array = (boolean[])holder;
                if ((Boolean)((UnaryFunction)param).invoke(o)) {
                    array[0] = true;
                }
                // Equals !array[0]. Example: a predicate that is false returns true; after any
                // node makes it true, every later call returns false, because the flag is never
                // reset.
                return array[0] ^ true;
            }
            default: {
                final Declaration declaration = (Declaration)o;
                final MutableRef ref = (MutableRef)holder;
                declaration.getClass();
                // Passes the node and param, cast to String, to
                // MetadataHeaderProtoHandler.computeSignature.
                final String signature = MetadataHeaderProtoHandler.computeSignature(declaration, (String)param);
                // The sets are checked in a fixed order, so a signature in several of them takes
                // the first: HIDDEN over VISIBLE, then DEPRECATED_LIST_METHODS, then DROP.
                if (FqNamesUtil.hiddenSignatures.contains((Object)signature)) {
                    ref.value = Visibility.HIDDEN;
                }
                else if (FqNamesUtil.visibleSignatures.contains((Object)signature)) {
                    ref.value = Visibility.VISIBLE;
                }
                else if (FqNamesUtil.deprecatedListMethodSignatures.contains((Object)signature)) {
                    ref.value = Visibility.DEPRECATED_LIST_METHODS;
                }
                else if (FqNamesUtil.dropSignatures.contains((Object)signature)) {
                    ref.value = Visibility.DROP;
                }
                // A value already stored from an earlier node is kept when nothing matches, so the
                // return stays false.
                return ref.value == null;
            }
            case 1: {
                ((Candidate)o).getClass();
                // Only reports whether a candidate has been found; the predicate is applied in
                // afterChildren.
                return ((MutableRef)holder).value == null;
            }
        }
    }
}
