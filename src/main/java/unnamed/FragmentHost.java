package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/** What hosts a FragmentCoordinator: the sign-in hub activity. */
public final class FragmentHost {
    public final SignInHubActivity activity;

    public FragmentHost(SignInHubActivity activity) {
        this.activity = activity;
    }
}
