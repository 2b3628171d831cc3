/*
 * Immutable UI state for a profile screen. It holds the signed-in user, whether the account is
 * loaded, the subscription, the sync status and time, and sign-out progress or error. copy$default
 * builds a changed copy, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import com.example.domain.model.auth.AuthUser;

public final class ProfileUiState {
    public final AuthUser user;
    public final boolean accountLoaded;
    public final Subscription subscription;
    public final SyncStatus syncStatus;
    public final Long lastSyncTime;
    public final boolean isSigningOut;
    public final String signOutError;

    /**
     * Builds a copy in which each set mask bit keeps the existing field instead of the passed
     * argument: bit 1 is user, 2 accountLoaded, 4 subscription, 8 syncStatus, 16 lastSyncTime, 32
     * isSigningOut and 64 signOutError. For example, mask 96 (32 + 64) keeps isSigningOut and
     * signOutError and takes the other five fields from the arguments.
     */
    public static ProfileUiState copy$default(ProfileUiState profileUiState, AuthUser authUser, boolean accountLoaded, Subscription subscription, SyncStatus syncStatus, Long lastSyncTime, boolean isSigningOut, String signOutError, int mask) {
        if ((mask & 1) != 0) authUser = profileUiState.user;
        if ((mask & 2) != 0) accountLoaded = profileUiState.accountLoaded;
        if ((mask & 4) != 0) subscription = profileUiState.subscription;
        if ((mask & 8) != 0) syncStatus = profileUiState.syncStatus;
        if ((mask & 16) != 0) lastSyncTime = profileUiState.lastSyncTime;
        if ((mask & 32) != 0) isSigningOut = profileUiState.isSigningOut;
        if ((mask & 64) != 0) signOutError = profileUiState.signOutError;
        return new ProfileUiState(authUser, accountLoaded, subscription, syncStatus, lastSyncTime, isSigningOut, signOutError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProfileUiState)) return false;
        ProfileUiState profileUiState = (ProfileUiState) obj;
        if (!EqualityUtil.areEqual(this.user, profileUiState.user)) return false;
        if (this.accountLoaded != profileUiState.accountLoaded) return false;
        if (!EqualityUtil.areEqual(this.subscription, profileUiState.subscription)) return false;
        // syncStatus is compared by reference rather than through EqualityUtil.areEqual.
        if (this.syncStatus != profileUiState.syncStatus) return false;
        if (!EqualityUtil.areEqual(this.lastSyncTime, profileUiState.lastSyncTime)) return false;
        if (this.isSigningOut != profileUiState.isSigningOut) return false;
        return EqualityUtil.areEqual(this.signOutError, profileUiState.signOutError);
    }

    @Override
    public final int hashCode() {
        // user, lastSyncTime and signOutError hash as 0 when null, while subscription and
        // syncStatus are dereferenced directly, so hashCode requires both of those to be non-null.
        // Fields are folded in the same order in which equals compares them.
        AuthUser authUser = this.user;
        int combineHash = BuilderOutlines.combineHash((authUser == null ? 0 : authUser.hashCode()) * 31, 31, this.accountLoaded);
        Subscription subscription = this.subscription;
        SyncStatus syncStatus = this.syncStatus;
        Long lastSyncTime = this.lastSyncTime;
        String signOutError = this.signOutError;
        return BuilderOutlines.combineHash((((syncStatus.hashCode() + ((subscription.hashCode() + combineHash) * 31)) * 31) + (lastSyncTime == null ? 0 : lastSyncTime.hashCode())) * 31, 31, this.isSigningOut) + (signOutError == null ? 0 : signOutError.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as ProfileUiState(user=..., accountLoaded=true, ...,
        // signOutError=null); StringBuilder.append prints null fields as null, and
        // TextOutlines.appendWithSuffix adds the last value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("ProfileUiState(user=");
        sb.append(this.user);
        sb.append(", accountLoaded=");
        sb.append(this.accountLoaded);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", syncStatus=");
        sb.append(this.syncStatus);
        sb.append(", lastSyncTime=");
        sb.append(this.lastSyncTime);
        sb.append(", isSigningOut=");
        sb.append(this.isSigningOut);
        sb.append(", signOutError=");
        return TextOutlines.appendWithSuffix(sb, this.signOutError, ")");
    }

    public ProfileUiState(AuthUser authUser, boolean accountLoaded, Subscription subscription, SyncStatus syncStatus, Long lastSyncTime, boolean isSigningOut, String signOutError) {
        this.user = authUser;
        this.accountLoaded = accountLoaded;
        this.subscription = subscription;
        this.syncStatus = syncStatus;
        this.lastSyncTime = lastSyncTime;
        this.isSigningOut = isSigningOut;
        this.signOutError = signOutError;
    }
}
