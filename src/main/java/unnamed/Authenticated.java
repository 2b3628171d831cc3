/*
 * Immutable session status that pairs a user session with the source it came from. Equality and
 * hashing use both fields, so two instances built from equal session and source compare equal.
 */
package unnamed;

import io.github.jan.supabase.auth.status.SessionSource;
import io.github.jan.supabase.auth.status.SessionStatus;
import io.github.jan.supabase.auth.user.UserSession;

public final class Authenticated implements SessionStatus
{
    public final UserSession session;
    public final SessionSource source;
    
    public Authenticated(final UserSession session, final SessionSource source) {
        this.session = session;
        this.source = source;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof unnamed.Authenticated)) {
            return false;
        }
        final unnamed.Authenticated p = (unnamed.Authenticated)o;
        // The instanceof check above already rejects null and other status types, so only the two
        // fields decide the result.
        return EqualityUtil.areEqual(this.session, p.session) && EqualityUtil.areEqual(this.source, p.source);
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so both must be non-null for this to return; the
        // session hash is weighted by 31 and the source hash is added.
        return this.source.hashCode() + this.session.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "Authenticated(session=" + this.session + ", source=" + this.source + ")";
    }
}
