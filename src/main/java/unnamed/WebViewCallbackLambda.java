/*
 * One Function1 class covering many small callbacks: the index chosen at construction selects
 * which branch invoke runs, and each branch works on the single MutableState given with it. Most
 * branches store their argument, such as a TextLayoutResult, a Boolean or a String, into that
 * state. Others read the state and act on it: attaching a MediaPlayer's display, running
 * JavaScript in a WebView, calling a stored Function1, setting a semantics state description or
 * clearing a WebView. Every branch returns Unit except index 0, which returns a String.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceView;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

public final class WebViewCallbackLambda implements Function1 {
    public final int index;
    public final MutableState state;
    
    public WebViewCallbackLambda(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch(i) {
            case 0: {
                List prefixSegments;
                String outgoing = (String)obj;
                // getClass() here and in later branches serves only to throw NullPointerException
                // when the argument is null.
                outgoing.getClass();
                List activePath = (List)mutableState.getValue();
                // plus builds a new list, so the path held in state is left unchanged. With state
                // [a, b] and argument c, the segments are [a, b, c], which are handed to
                // CollectionHelpers.joinToString with "/" after the "folder_" prefix.
                prefixSegments = CollectionsKt.plus(activePath, outgoing);
                return "folder_" + CollectionHelpers.joinToString(prefixSegments, "/", null, null, null, 62);
            }
            case 1: {
                // Cases 1 to 6 and 14 to 16 are identical: each stores the text layout result into
                // state.
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 2: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 3: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 4: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 5: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 6: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 7: {
                SurfaceView surfaceView = (SurfaceView)obj;
                surfaceView.getClass();
                // With no MediaPlayer in state nothing happens and the tag stays unset, so a later
                // call with a player present still registers the callback.
                MediaPlayer mediaPlayer = (MediaPlayer)mutableState.getValue();
                if(mediaPlayer != null) {
                    Surface surface = surfaceView.getHolder().getSurface();
                    // The display is attached only while the holder's surface exists and is valid.
                    if(surface != null && surface.isValid()) {
                        mediaPlayer.setDisplay(surfaceView.getHolder());
                    }
                    // The tag marks a view whose holder callback is already registered
                    if(!EqualityUtil.areEqual(surfaceView.getTag(), Boolean.TRUE)) {
                        surfaceView.setTag(Boolean.TRUE);
                        surfaceView.getHolder().addCallback(new SurfaceHolderCallback(0, mutableState));
                    }
                }
                return unit;
            }
            case 8: 
            case 11: {
                String description;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)obj;
                receiver.getClass();
                // Cases 8 and 11 read a Boolean from state and set the receiver's stateDescription
                // to one of two fixed phrases.
                if(((Boolean)mutableState.getValue()).booleanValue()) {
                    description = "Video frame visible";
                }
                else {
                    description = "Waiting for video frame";
                }
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
                KProperty property = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SemanticsPropertiesKt.class, "stateDescription", "getStateDescription(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1));
                key.getClass();
                receiver.set(key, description);
                return unit;
            }
            // Cases 9 and 10 store the Boolean argument into state.
            case 9: {
                ((Boolean)obj).booleanValue();
                mutableState.setValue(((Boolean)obj));
                return unit;
            }
            case 10: {
                ((Boolean)obj).booleanValue();
                mutableState.setValue(((Boolean)obj));
                return unit;
            }
            case 12: 
            case 19: {
                ((String)obj).getClass();
                // Cases 12, 19, 23 to 25 and the default all store the String argument into state.
                mutableState.setValue(((String)obj));
                return unit;
            }
            case 13: 
            case 17: {
                ((String)obj).getClass();
                // Cases 13 and 17 do nothing while no WebView is held in state.
                WebView webView = (WebView)mutableState.getValue();
                if(webView != null) {
                    // JSONObject.quote wraps the argument in double quotes and escapes it, so ab"c
                    // becomes window.libraryJumpTo("ab\"c") and cannot close the string literal
                    // early.
                    String script = "window.libraryJumpTo(" + JSONObject.quote(((String)obj)) + ")";
                    // With a null callback, the script's result is discarded.
                    webView.evaluateJavascript(script, null);
                }
                return unit;
            }
            case 14: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 15: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 16: {
                TextLayoutResult textLayoutResult = (TextLayoutResult)obj;
                textLayoutResult.getClass();
                mutableState.setValue(textLayoutResult);
                return unit;
            }
            case 18: {
                // The argument must be an ActionModeWebView, or the cast throws
                // ClassCastException.
                WebView webView = (ActionModeWebView)obj;
                webView.getClass();
                // State is cleared only when it holds this very instance, so a different WebView
                // stored there survives; the argument is destroyed either way.
                if(((WebView)mutableState.getValue()) == webView) {
                    mutableState.setValue(null);
                }
                webView.destroy();
                return unit;
            }
            case 20: {
                // Same as case 7, except that the SurfaceHolderCallback is given 1 instead of 0.
                SurfaceView surfaceView = (SurfaceView)obj;
                surfaceView.getClass();
                MediaPlayer mediaPlayer = (MediaPlayer)mutableState.getValue();
                if(mediaPlayer != null) {
                    Surface surface = surfaceView.getHolder().getSurface();
                    if(surface != null && surface.isValid()) {
                        mediaPlayer.setDisplay(surfaceView.getHolder());
                    }
                    if(!EqualityUtil.areEqual(surfaceView.getTag(), Boolean.TRUE)) {
                        surfaceView.setTag(Boolean.TRUE);
                        surfaceView.getHolder().addCallback(new SurfaceHolderCallback(1, mutableState));
                    }
                }
                return unit;
            }
            // Forwards the Float argument to the Function1 held in state.
            case 21: {
                ((Float)obj).getClass();
                ((Function1)mutableState.getValue()).invoke(((Float)obj));
                return unit;
            }
            case 22: {
                ((String)obj).getClass();
                Uri uri = Uri.parse(((String)obj));
                // Only URIs with the scheme qbank-gallery change state, setting it to what
                // HtmlBlockRenderer.decodeLastPathSegment derives from the URI; any other scheme
                // leaves state as it was.
                if(EqualityUtil.areEqual(uri.getScheme(), "qbank-gallery")) {
                    mutableState.setValue(HtmlBlockRenderer.decodeLastPathSegment(uri));
                }
                return unit;
            }
            case 23: 
            case 24: 
            case 25: {
                ((String)obj).getClass();
                mutableState.setValue(((String)obj));
                return unit;
            }
            // Any index outside 0 to 25 lands here and stores the String argument, just as cases
            // 12, 19 and 23 to 25 do.
            default: {
                ((String)obj).getClass();
                mutableState.setValue(((String)obj));
                return unit;
            }
        }
    }
}
