/*
 * Callback with two uses chosen by kind. Kinds 0 to 15 navigate: each calls
 * AppHelpers.navigateIfNeeded with the stored NavController, AccessManager, String and state, plus
 * a destination name fixed by the kind. The four-argument constructor sets kind 16, which falls to
 * the default branch and toggles MediaPlayer playback while keeping a Boolean state in step with
 * the player.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;

import android.media.MediaPlayer;

public final class NavigateAction implements Callback {
    /**
     * 0 to 15 for navigation and 16 for playback. Any other value also reaches the playback
     * branch.
     */
    public final int kind;
    public final Object callback;
    public final Object route;
    public final Object scope;
    /**
     * For navigation, this state is passed through to navigateIfNeeded. For playback, it holds the
     * MediaPlayer, which may be null.
     */
    public final MutableState playing;

    @Override
    public final Object invoke() {
        // The fields mean different things per kind. For navigation they hold a NavController,
        // an AccessManager and a String. For playback they hold the playing flag and two
        // ProgressTrackers.
        switch (this.kind) {
            default: {
                final MutableState playingState = (MutableState) this.callback;
                final MutableIntState position = (MutableIntState) this.route;
                final MutableIntState duration = (MutableIntState) this.scope;
                final MediaPlayer mediaPlayer = (MediaPlayer) this.playing.getValue();
                // With no player yet, invoking does nothing and the playing state is left
                // unchanged.
                if (mediaPlayer != null) {
                    // Pausing and starting each update the Boolean state right after the player
                    // call, so the state follows the last action taken here.
                    if ((Boolean) playingState.getValue()) {
                        mediaPlayer.pause();
                        playingState.setValue(Boolean.FALSE);
                    }
                    else {
                        // Restart from the beginning once playback has reached the end
                        if (position.getIntValue() >= duration.getIntValue() && duration.getIntValue() > 0) {
                            mediaPlayer.seekTo(0);
                        }
                        mediaPlayer.start();
                        playingState.setValue(Boolean.TRUE);
                    }
                }
                // Returns Unit whether or not a player was present.
                return Unit.INSTANCE;
            }
            // Destinations by kind: home for 0, 2 and 4; practice for 1, 3, 5, 10, 11, 12 and 15;
            // stats for 6, 7, 8 and 14; profile for 9 and 13.
            case 15:{
                Unit unit = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit;
            }
            case 14:{
                Unit unit2 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "stats");
                return unit2;
            }
            case 13:{
                Unit unit3 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "profile");
                return unit3;
            }
            case 12:{
                Unit unit4 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit4;
            }
            case 11:{
                Unit unit5 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit5;
            }
            case 10:{
                Unit unit6 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit6;
            }
            case 9:{
                Unit unit7 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "profile");
                return unit7;
            }
            case 8:{
                Unit unit8 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "stats");
                return unit8;
            }
            case 7:{
                Unit unit9 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "stats");
                return unit9;
            }
            case 6:{
                Unit unit10 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "stats");
                return unit10;
            }
            case 5:{
                Unit unit11 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit11;
            }
            case 4:{
                Unit unit12 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "home");
                return unit12;
            }
            case 3:{
                Unit unit13 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit13;
            }
            case 2:{
                Unit unit14 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "home");
                return unit14;
            }
            case 1:{
                Unit unit15 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "practice");
                return unit15;
            }
            case 0:{
                Unit unit16 = Unit.INSTANCE;
                AppHelpers.navigateIfNeeded((NavController)this.callback, (AccessManager)this.route, (String)this.scope, this.playing, "home");
                return unit16;
            }
        }
    }
    
    /**
     * Playback form. playing holds the MediaPlayer state, state holds the Boolean flag, and the
     * two int states hold the position and the duration that are compared before restarting.
     */
    public NavigateAction(final MutableState playing, final MutableState state, final MutableIntState progressTracker, final MutableIntState progressTracker2) {
        this.kind = 16;
        this.playing = playing;
        this.callback = state;
        this.route = progressTracker;
        this.scope = progressTracker2;
    }
    
    /**
     * Navigation form. Every navigation kind passes the same four stored values to
     * navigateIfNeeded, and only the destination name chosen by kind differs.
     */
    public NavigateAction(final NavController callback, final AccessManager route, final String scope, final MutableState playing, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.route = route;
        this.scope = scope;
        this.playing = playing;
    }
}
