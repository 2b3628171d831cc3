/*
 * Holds the Compose code for the verification screen plus byte and UTF-8 helpers.
 * renderVerificationScreen resolves a VerifyCodeViewModel when the defaults call for it, reads its
 * flows as state and hands them, with focus and keyboard, to the content lambda.
 * submitVerificationCode hides input and starts verification or posts a message. typeToIndex maps
 * a single-bit flag to its position, and escapeBytes renders bytes as escaped text. decodeUtf8 and
 * encodeUtf8 convert between strings and UTF-8: mode 0 indexes arrays directly, and any other mode
 * uses the platform charset to decode and UnsafeAccess writes to encode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;

import java.nio.charset.Charset;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Arrays;

public final class Utf8Codec {
    /**
     * Selects the branch in decodeUtf8 and encodeUtf8: 0 uses plain array indexing, and any other
     * value uses the alternative path.
     */
    public final int mode;

    public Utf8Codec(int i) {
        this.mode = i;
    }

    public static final void renderVerificationScreen(Callback callback, Callback callback2, VerifyCodeViewModel verifyCodeViewModel, Composer composer, int i) {
        callback.getClass();
        callback2.getClass();
        composer.startRestartGroup(119527074);
        // Bits 1 to 3 hold the callback's flags (4 when it changed, 2 when not), and bits 4 to 6
        // hold those of callback2 (32 or 16). 128 is always set in bits 7 to 9 for the view model.
        // The mask 147 = 1 + 2 + 16 + 128 must read 146, so the body is skipped only when bit 0 is
        // clear, bits 1, 4 and 7 are set and the composer is skipping.
        int i3 = i | (composer.changed(callback) ? 4 : 2) | (composer.changed(callback2) ? 32 : 16) | 128;
        VerifyCodeViewModel viewModel;
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = verifyCodeViewModel;
        } else {
            composer.startDefaults();
            int i4;
            VerifyCodeViewModel verifyCodeViewModel2;
            // When bit 0 of i is set and defaults are valid, the passed view model is kept;
            // otherwise one is resolved from the nearest ViewModelStoreOwner. Both paths clear
            // bits 7 to 9, the view model slot, with -897, since 896 = 512 + 256 + 128.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i4 = i3 & -897;
                verifyCodeViewModel2 = verifyCodeViewModel;
            } else {
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // With no owner, illegalState is called and nothing is rendered.
                if (owner == null) {
                    Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners with a default factory supply their creation extras; any other owner gets
                // EmptyExtras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                ViewModel resolved = ViewModels.get(Reflection.factory.getOrCreateKotlinClass(VerifyCodeViewModel.class), owner, extras, composer);
                composer.endReplaceGroup();
                verifyCodeViewModel2 = (VerifyCodeViewModel) resolved;
                i4 = i3 & -897;
            }
            composer.endDefaults();
            State emailState = ContextRunner.collectAsState(verifyCodeViewModel2.email, composer);
            State codeState = ContextRunner.collectAsState(verifyCodeViewModel2.codeState, composer);
            State cooldownState = ContextRunner.collectAsState(verifyCodeViewModel2.resendCooldown, composer);
            UserSettings userSettings = verifyCodeViewModel2.userSettings;
            String str = userSettings != null ? userSettings.accountKey : null;
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.focusManagerLocal);
            SoftwareKeyboardController stateListener = (SoftwareKeyboardController) composer.consume(CompositionLocals.localKeyboardController);
            CodeUiState codeUiState = (CodeUiState) codeState.getValue();
            // The effect block is rebuilt when the codeState object changes or the callback's slot
            // reads 4, meaning it changed; the mask 14 isolates bits 1 to 3.
            boolean z = composer.changedInstance(codeState) | ((i4 & 14) == 4);
            Object remembered = composer.rememberedValue();
            if (z || remembered == ComposerCompanion.EMPTY) {
                remembered = new SuspendTaskContinuation2(callback, codeState, null, 25);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on the current code UI value, so the effect restarts whenever that value
            // changes.
            EffectsKt.LaunchedEffect(codeUiState, (Function2) remembered, composer, 0);
            viewModel = verifyCodeViewModel2;
            // The content lambda receives the account key, which is null without user settings,
            // along with keyboard, focus, callback2 and the three states.
            UiHelpers.screenContainer(ComposableLambdas.create(1273345597, new VerifyCodeContent(str, viewModel, stateListener, focusManager, callback2, codeState, emailState, cooldownState), composer), composer, 6);
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // The rerun lambda captures the original flags i, both callbacks and the view model
            // that was actually used.
            s.updateScope(new ComposeContentLambda(i, 15, callback, callback2, viewModel));
        }
    }

    /**
     * Hides the keyboard when one is present and clears focus before deciding what to do with the
     * entry.
     */
    public static final void submitVerificationCode(SoftwareKeyboardController stateListener, FocusManager focusManager, VerifyCodeViewModel verifyCodeViewModel) {
        if (stateListener != null) {
            stateListener.hide();
        }
        focusManager.clearFocus(false);
        StateFlowAdapter stateFlowAdapter = verifyCodeViewModel.email;
        MutableStateFlowImpl mutableStateFlowImpl = verifyCodeViewModel.eventFlow;
        UserSettings userSettings = verifyCodeViewModel.userSettings;
        // Without user settings or an account key nothing can be verified, and the user is told to
        // restart account creation.
        if (userSettings != null) {
            String accountKey = userSettings.accountKey;
            if (accountKey != null) {
                Object value = mutableStateFlowImpl.getValue();
                VerifyingState verifying = VerifyingState.INSTANCE;
                // Verification starts only when the event state isn't already VerifyingState and
                // the string in the email flow is exactly 6 characters long. VerifyingState is set
                // before launching, so a second call while the job runs sees that state and
                // launches nothing.
                if (!EqualityUtil.areEqual(value, verifying) && ((String) stateFlowAdapter.delegate.getValue()).length() == 6) {
                    mutableStateFlowImpl.updateState(null, verifying);
                    ContextRunner.launch(DelayUtils.scopeOf(verifyCodeViewModel), null, new TrialActivationContinuation(verifyCodeViewModel, accountKey, null), 3);
                    return;
                }
                // Reached when already verifying or when the length is wrong. Only a wrong length
                // posts the prompt, so a 5-character entry gets it and a repeat submit while
                // verifying stays silent.
                if (((String) stateFlowAdapter.delegate.getValue()).length() != 6) {
                    verifyCodeViewModel.postEvent("Enter the 6-digit verification code.");
                }
                return;
            }
        }
        verifyCodeViewModel.postEvent("Start account creation again to request a new code.");
    }

    /**
     * Maps a single-bit flag from 1 to 512 to its bit position 0 to 9; for example, 64 gives 6.
     * Any other value, such as 3 or 0, goes to illegalArgument and yields 0 if that call returns.
     */
    public static int typeToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i != 256) {
                                            if (i == 512) {
                                                return 9;
                                            }
                                            String str = "type needs to be >= FIRST and <= LAST, type=";
                                            Preconditions.illegalArgument(StringConcat.concat(str, i));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Quote, apostrophe, backslash and bytes 7 to 13 get backslash-letter escapes, and printable
     * ASCII 32 to 126 is copied as is. Every other byte becomes a backslash followed by three
     * octal digits.
     */
    public static String escapeBytes(ByteString byteString) {
        // Capacity is one char per byte; escapes make the result longer, and the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so 0x80 to 0xFF arrive negative and take the
                                // octal path too.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // The masks drop the sign extension from the int promotion.
                                    // Byte 0xC3 (-61) yields the digits 3, 0, 3, i.e. \303, since
                                    // 195 = 3*64 + 0*8 + 3.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public final String decodeUtf8(byte[] bArr, int i, int i1) throws InvalidDataException {
        switch (this.mode) {
            case 0: {
                // ORing offset, length and the bytes left after the slice is negative if any of
                // them is. For example, an array of 10 with i 8 and i1 4 leaves 10 - 8 - 4 = -2
                // and throws.
                if ((i | i1 | bArr.length - i - i1) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i1)));
                }
                int i2 = i + i1;
                // Each input byte yields at most one char: one to three bytes give one char and
                // four bytes give two, so i1 chars always suffice.
                char[] cArr = new char[i1];
                int i3 = 0;
                // leading ASCII run
                while (i < i2) {
                    byte b = bArr[i];
                    // A negative byte starts a multi-byte sequence and ends the fast run.
                    if (b < 0) {
                        break;
                    }
                    i++;
                    cArr[i3] = (char) b;
                    i3++;
                }
                while (i < i2) {
                    int i4 = i + 1;
                    byte b = bArr[i];
                    // An ASCII byte after a multi-byte sequence restarts a tight copy loop over
                    // the ASCII bytes that follow.
                    if (b >= 0) {
                        int i5 = i3 + 1;
                        cArr[i3] = (char) b;
                        while (i4 < i2) {
                            byte b1 = bArr[i4];
                            if (b1 < 0) {
                                break;
                            }
                            i4++;
                            cArr[i5] = (char) b1;
                            i5++;
                        }
                        i3 = i5;
                        i = i4;
                        continue;
                    }
                    // Lead bytes 0x80 to 0xDF are below -32 as signed bytes. Those under -62 (0x80
                    // to 0xC1) are rejected, which covers stray continuation bytes and overlong
                    // leads. A lead in the last position is a truncated sequence. Example: 0xC3
                    // 0xA9 gives 0x29 | (0x03 << 6) = 0xE9, 'é'.
                    if (b < -32) {
                        if (i4 >= i2) {
                            throw InvalidDataException.invalidUtf8();
                        }
                        i += 2;
                        byte b1 = bArr[i4];
                        int i5 = i3 + 1;
                        if (b < -62 || Utf8Bytes.isNotTrailingByte(b1)) {
                            throw InvalidDataException.invalidUtf8();
                        }
                        cArr[i3] = (char) (b1 & 0x3f | (b & 0x1f) << 6);
                        i3 = i5;
                        continue;
                    }
                    // Leads 0xE0 to 0xEF need two trailing bytes. After 0xE0 (-32) the second byte
                    // must be at least 0xA0, which rules out overlong forms. After 0xED (-19) it
                    // must be below 0xA0, so U+D800 to U+DFFF can't be produced. Example: 0xE2
                    // 0x82 0xAC gives (0x02 << 6) | (0x2 << 12) | 0x2C = 0x20AC, '€'.
                    if (b < -16) {
                        if (i4 >= i2 - 1) {
                            throw InvalidDataException.invalidUtf8();
                        }
                        int i5 = i + 2;
                        byte b1 = bArr[i4];
                        i += 3;
                        byte b2 = bArr[i5];
                        int i6 = i3 + 1;
                        if (Utf8Bytes.isNotTrailingByte(b1) || b == -32 && b1 < -96 || b == -19 && b1 >= -96 || Utf8Bytes.isNotTrailingByte(b2)) {
                            throw InvalidDataException.invalidUtf8();
                        }
                        cArr[i3] = (char) ((b1 & 0x3f) << 6 | (b & 0xf) << 12 | b2 & 0x3f);
                        i3 = i6;
                        continue;
                    }
                    // Leads 0xF0 and up need three trailing bytes. The shift test adds b1 + 112 to
                    // the lead's low nibble placed at bit 28 and keeps the top bits. For 0xF0, a
                    // second byte of 0x80 to 0x8F gives -16 to -1, hence -1, rejecting the
                    // overlong form. For 0xF4, any second byte from 0x90 gives 1, which is above
                    // U+10FFFF. Leads 0xF5 to 0xFF fail for every second byte.
                    if (i4 >= i2 - 2) {
                        throw InvalidDataException.invalidUtf8();
                    }
                    byte b1 = bArr[i4];
                    int i5 = i + 3;
                    byte b2 = bArr[i + 2];
                    i += 4;
                    byte b3 = bArr[i5];
                    int i6 = i3 + 1;
                    if (Utf8Bytes.isNotTrailingByte(b1) || b1 + 112 + (b << 28) >> 30 != 0 || Utf8Bytes.isNotTrailingByte(b2) || Utf8Bytes.isNotTrailingByte(b3)) {
                        throw InvalidDataException.invalidUtf8();
                    }
                    // four-byte sequence becomes a surrogate pair
                    int i7 = (b1 & 0x3f) << 12 | (b & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
                    // The high surrogate is (cp >>> 10) + 0xD7C0 and the low is (cp & 0x3FF) +
                    // 0xDC00. For U+1F600 that gives 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 =
                    // 0xDE00.
                    cArr[i3] = (char) ((i7 >>> 10) + 55232);
                    cArr[i6] = (char) ((i7 & 0x3ff) + 56320);
                    i3 += 2;
                }
                // i3 counts the chars written, which is fewer than i1 whenever multi-byte
                // sequences appeared.
                return new String(cArr, 0, i3);
            }
            default:
                Charset charset = CharsetConstants.UTF_8;
                String str = new String(bArr, i, i1, charset);
                // The result holds U+FFFD either because the input encoded it or because malformed
                // bytes were replaced. Re-encoding and comparing with the input slice tells the
                // two apart, and only a mismatch throws InvalidDataException.
                if (str.indexOf(65533) < 0 || Arrays.equals(str.getBytes(charset), Arrays.copyOfRange(bArr, i, i1 + i))) {
                    return str;
                }
                throw InvalidDataException.invalidUtf8();
        }
    }

    /**
     * Writes str as UTF-8 into bArr from offset i within i1 bytes. It returns the index after the
     * last byte written, not a count: offset 5 and "ab" return 7.
     */
    public final int encodeUtf8(String str, byte[] bArr, int i, int i1) {
        switch (this.mode) {
            case 0: {
                int length = str.length();
                int i2 = i1 + i;
                int i3;
                // leading ASCII run
                for (i3 = 0; i3 < length; i3++) {
                    int i4 = i3 + i;
                    // The run stops at the byte limit or at the first non-ASCII char; when every
                    // char was ASCII, the result is simply i plus length.
                    if (i4 >= i2) {
                        break;
                    }
                    char charAt = str.charAt(i3);
                    if (charAt >= '\u0080') {
                        break;
                    }
                    bArr[i4] = (byte) charAt;
                }
                int i4;
                if (i3 == length) {
                    i4 = i + length;
                } else {
                    i4 = i + i3;
                    for (; i3 < length; i3++) {
                        char charAt = str.charAt(i3);
                        // Each branch checks for room before writing, and a char that fits no
                        // branch reaches the error path below.
                        if (charAt < '\u0080' && i4 < i2) {
                            bArr[i4] = (byte) charAt;
                            i4++;
                        } else if (charAt < '\u0800' && i4 <= i2 - 2) {
                            int i5 = i4 + 1;
                            // Two-byte form: 0x3c0 truncated to a byte is 0xC0, so 'é' (0xE9)
                            // writes 0xC3 0xA9.
                            bArr[i4] = (byte) (charAt >>> 6 | 0x3c0);
                            i4 += 2;
                            bArr[i5] = (byte) (charAt & 0x3f | 0x80);
                        } else {
                            // Entered for any surrogate, and for any other char once fewer than
                            // three bytes are left, which includes every char that failed the room
                            // checks above. With four bytes free, a high surrogate followed by a
                            // low one is written as a four-byte sequence and i3 moves past the low
                            // half.
                            if (charAt >= '\ud800' && '\udfff' >= charAt || i4 > i2 - 3) {
                                if (i4 <= i2 - 4) {
                                    int i5 = i3 + 1;
                                    if (i5 != str.length()) {
                                        char charAt1 = str.charAt(i5);
                                        if (Character.isSurrogatePair(charAt, charAt1)) {
                                            int codePoint = Character.toCodePoint(charAt, charAt1);
                                            bArr[i4] = (byte) (codePoint >>> 18 | 0xf0);
                                            bArr[i4 + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int i6 = i4 + 3;
                                            bArr[i4 + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            i4 += 4;
                                            bArr[i6] = (byte) (codePoint & 0x3f | 0x80);
                                            i3 = i5;
                                            continue;
                                        }
                                        i3 = i5;
                                    }
                                    // A lone low surrogate, or a high one not followed by a low
                                    // one, lands here.
                                    throw new UnpairedSurrogateException(--i3, length);
                                }
                                if ('\ud800' <= charAt && charAt <= '\udfff') {
                                    int i5 = i3 + 1;
                                    if (i5 == str.length() || !Character.isSurrogatePair(charAt, str.charAt(i5))) {
                                        throw new UnpairedSurrogateException(i3, length);
                                    }
                                }
                                // Reached for any char, or valid pair, that has too few bytes
                                // left; the message names the char and the write index.
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index "
                                        + i4);
                            }
                            // Three-byte form: 0x1e0 truncated to a byte is 0xE0. '€' (0x20AC)
                            // writes 0xE2 0x82 0xAC.
                            bArr[i4] = (byte) (charAt >>> 12 | 0x1e0);
                            int i5 = i4 + 2;
                            bArr[i4 + 1] = (byte) (charAt >>> 6 & 0x3f | 0x80);
                            i4 += 3;
                            bArr[i5] = (byte) (charAt & 0x3f | 0x80);
                        }
                    }
                }
                return i4;
            }
            default: {
                long j = i;
                long j2 = i1 + j;
                int length = str.length();
                // Up-front bounds check. More chars than i1 bytes can never fit, since each char
                // needs at least one byte. bArr.length - i1 < i means the region runs past the
                // array. The message names the last char of str and the end index i + i1.
                if (length > i1 || bArr.length - i1 < i) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(--length) + " at index "
                            + (i + i1));
                }
                int i2 = 0;
                // leading ASCII run
                while (i2 < length) {
                    char charAt = str.charAt(i2);
                    if (charAt >= '\u0080') {
                        break;
                    }
                    UnsafeAccess.putByte(bArr, j, (byte) charAt);
                    i2++;
                    j += 1L;
                }
                if (i2 != length) {
                    // Same branch layout as mode 0, with long positions and UnsafeAccess writes.
                    for (; i2 < length; i2++) {
                        char charAt = str.charAt(i2);
                        if (charAt < '\u0080' && j < j2) {
                            UnsafeAccess.putByte(bArr, j, (byte) charAt);
                            j += 1L;
                        } else if (charAt < '\u0800' && j <= j2 - 2L) {
                            long j3 = j + 1L;
                            UnsafeAccess.putByte(bArr, j, (byte) (charAt >>> 6 | 0x3c0));
                            j += 2L;
                            UnsafeAccess.putByte(bArr, j3, (byte) (charAt & 0x3f | 0x80));
                        } else {
                            // As in mode 0, a pair needs four bytes. An unpaired surrogate throws
                            // UnpairedSurrogateException, and a char without room throws
                            // ArrayIndexOutOfBoundsException.
                            if (charAt >= '\ud800' && '\udfff' >= charAt || j > j2 - 3L) {
                                int i3 = i2;
                                if (j <= j2 - 4L) {
                                    i2 = i3 + 1;
                                    if (i2 != length) {
                                        char charAt1 = str.charAt(i2);
                                        if (Character.isSurrogatePair(charAt, charAt1)) {
                                            int codePoint = Character.toCodePoint(charAt, charAt1);
                                            UnsafeAccess.putByte(bArr, j, (byte) (codePoint >>> 18 | 0xf0));
                                            UnsafeAccess.putByte(bArr, j + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            long j3 = j + 3L;
                                            UnsafeAccess.putByte(bArr, j + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            j += 4L;
                                            UnsafeAccess.putByte(bArr, j3, (byte) (codePoint & 0x3f | 0x80));
                                            continue;
                                        }
                                    } else {
                                        i2 = i3;
                                    }
                                    throw new UnpairedSurrogateException(--i2, length);
                                }
                                if ('\ud800' <= charAt && charAt <= '\udfff') {
                                    int i4 = i3 + 1;
                                    if (i4 == length || !Character.isSurrogatePair(charAt, str.charAt(i4))) {
                                        throw new UnpairedSurrogateException(i3, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index "
                                        + j);
                            }
                            UnsafeAccess.putByte(bArr, j, (byte) (charAt >>> 12 | 0x1e0));
                            long j3 = j + 2L;
                            UnsafeAccess.putByte(bArr, j + 1L, (byte) (charAt >>> 6 & 0x3f | 0x80));
                            j += 3L;
                            UnsafeAccess.putByte(bArr, j3, (byte) (charAt & 0x3f | 0x80));
                        }
                    }
                }
                // The final position is cast back to int as the index after the last byte written.
                return (int) j;
            }
        }
    }
}
