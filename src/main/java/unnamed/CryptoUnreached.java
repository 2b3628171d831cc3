/*
 * Holds text-selection geometry helpers, list-measurement helpers and Compose UI functions written
 * directly against the Composer API, plus one abstract type-projection hook. The composables all
 * follow one pattern. Each builds a dirty mask from the caller's changed bits and skips when every
 * slot reads unchanged. Otherwise it remembers state in the slot table, emits layout nodes and
 * registers a restart lambda that re-invokes it. LabeledCard resolves theme values and delegates
 * to TipBanner, rangeBetweenRects is built on rangeForRect, and isAtStart on axisOffset.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.foundation.BorderStroke;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.Pair;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutIdKt;
import io.ktor.util.StringValues;
import io.ktor.util.StringValuesBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import kotlin.collections.EmptyList;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.text.Layout;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Members of Crypto that nothing in the app calls (copies of library internals merged into it),
 * moved here unchanged so that Crypto compiles without them; this file stays outside the build.
 */
abstract class CryptoUnreached {
	/**
	 * Maps a rectangle to a packed text range. The rect, passed through rect.i with
	 * coordinates.r(0L), goes to paragraph.f together with granularity and the shared
	 * rectangle-inclusion strategy. When there is no layout snapshot or no coordinates yet, it
	 * returns TextRange.b, the value rangeBetweenRects tests for.
	 */
	public static final long rangeForRect(LayoutState state, Rect rect, int granularity) {
		LayoutSnapshot snapshot = state.layoutResult();
		MultiParagraph paragraph;
		// A missing snapshot leaves paragraph null, which forces the TextRange.b fallback below.
		if (snapshot != null) {
			paragraph = snapshot.input.b;
		} else {
			paragraph = null;
		}

		LayoutCoordinates coordinates = state.textCoordinates();
		TextInclusionStrategy strategy = SharedPolicies.rectInclusion;
		if (paragraph != null && coordinates != null) {
			return paragraph.f(rect.i(coordinates.r(0L)), granularity, strategy);
		} else {
			return TextRange.b;
		}
	}

	/**
	 * True when the axis offset is zero or negative. Since it is written as !(x > 0), it is also
	 * true for NaN. getClass() on layoutInfo() throws NullPointerException when that is null,
	 * before any offset is read.
	 */
	public static final boolean isAtStart(DragState state) {
		state.layoutInfo().getClass();
		axisOffset(state);
		return !(axisOffset(state) > 0.0F);
	}

	public static final int mainAxisSize(MeasuredItem item, Orientation orientation) {
		long size = item.size;
		// size packs two 32-bit ints: the low half is read for Vertical and the high half
		// otherwise. Example: size = (120L << 32) | 48 gives 48 for Vertical and 120 for
		// Horizontal.
		return (int) (orientation == Orientation.Vertical ? size & 4294967295L : size >> 32);
	}

	/**
	 * Composable article text. It keeps a value state, a selection, a menu-visible flag and a
	 * layout result in the slot table. Tap and long-press gestures are added only when a handler
	 * exists. ArticleTextContent sits inside a box node with a custom text toolbar, and a
	 * selection menu popup shows while a selection is set.
	 */
	public static final void ReferenceArticleItem(AnnotatedString text, TextStyle style, long color, Modifier modifier, String articleId,
			ArticleLinks links, Function3 menuContent, Function1 onTextClick, Function1 onTap, Function0 onLongPress, Composer composer,
			int changed, int defaults) {
		SharedPolicies policy = SharedPolicies.structuralEquality;
		// getClass() on each required argument throws NullPointerException early when it is null;
		// onTap and onLongPress are not checked and may be null.
		text.getClass();
		style.getClass();
		modifier.getClass();
		articleId.getClass();
		links.getClass();
		menuContent.getClass();
		onTextClick.getClass();
		composer.startRestartGroup(989465174);
		int dirty;
		// Each parameter has a three-bit slot in changed and dirty, starting at bit 1, with bit 0
		// as the force flag. A slot the caller left at zero is filled by asking the composer. For
		// text, 4 means changed and 2 means unchanged; each later parameter uses the same pair
		// shifted left by three bits per slot.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(style) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(color) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(articleId) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			// Links and the lambdas are compared by instance through changedInstance, not by
			// equals.
			dirty |= composer.changedInstance(links) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changedInstance(menuContent) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composer.changedInstance(onTextClick) ? 8388608 : 4194304;
		}
		// Bits 0x100 and 0x200 of defaults mean onTap and onLongPress were left at their defaults.
		// Their slots are then forced to 0x6000000 and 0x30000000 without comparing, and the
		// handlers become null in the composing branch.
		int tapDefault = defaults & 0x100;
		Function1 tapHandler;
		if (tapDefault != 0) {
			dirty |= 0x6000000;
			tapHandler = onTap;
		} else {
			tapHandler = onTap;
			if ((changed & 0x6000000) == 0) {
				dirty |= composer.changedInstance(onTap) ? 67108864 : 33554432;
			}
		}
		int longPressDefault = defaults & 0x200;
		if (longPressDefault != 0) {
			dirty |= 0x30000000;
		} else if ((changed & 0x30000000) == 0) {
			dirty |= composer.changedInstance(onLongPress) ? 536870912 : 268435456;
		}
		Function0 longPressHandler;
		// Skips the body only when bit 0 is clear, the low bit of every slot is set and the
		// composer allows skipping. 0x12492493 selects those bits, and 306783378 is the same
		// pattern without bit 0. On a skip the handlers stay as passed, and the restart lambda
		// receives them that way.
		if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			longPressHandler = onLongPress;
		} else {
			if (tapDefault != 0) {
				tapHandler = null;
			}
			if (longPressDefault != 0) {
				longPressHandler = null;
			} else {
				longPressHandler = onLongPress;
			}
			// idDirty == 16384 means articleId compared different, and textDirty == 4 means text
			// compared different. The value state is rebuilt on either of these, from text with 0L
			// and null.
			int idDirty = dirty & 0xe000;
			int textDirty = dirty & 0xe;
			int valueChanged = (idDirty == 16384 ? 1 : 0) | (textDirty == 4 ? 1 : 0);
			Object valueSlot = composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			if (valueChanged != 0 || valueSlot == empty) {
				valueSlot = StateHelpers.mutableState(LayoutStateValues.textFieldValue(text, 0L, null), policy);
				composer.updateRememberedValue(valueSlot);
			}
			MutableState valueState = (MutableState) valueSlot;
			// Selection, the menu flag and the toolbar are rebuilt only when articleId changes, so
			// new text for the same article keeps an open selection and menu.
			int selectionChanged = idDirty == 16384 ? 1 : 0;
			Object selectionSlot = composer.rememberedValue();
			if (selectionChanged != 0 || selectionSlot == empty) {
				selectionSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(selectionSlot);
			}
			MutableState selectionState = (MutableState) selectionSlot;
			int menuChanged = idDirty == 16384 ? 1 : 0;
			Object menuSlot = composer.rememberedValue();
			if (menuChanged != 0 || menuSlot == empty) {
				menuSlot = StateHelpers.mutableState(Boolean.FALSE, policy);
				composer.updateRememberedValue(menuSlot);
			}
			MutableState menuVisibleState = (MutableState) menuSlot;
			Object layoutSlot = composer.rememberedValue();
			// The layout slot is created once and never reset by any parameter change.
			if (layoutSlot == empty) {
				layoutSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(layoutSlot);
			}
			MutableState layoutState = (MutableState) layoutSlot;
			EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
			MutableState layoutResultState;
			Modifier gestureModifier;
			// The two branches use different replace-group keys, so gaining or losing handlers
			// swaps slot-table groups instead of reading the other branch's remembered values.
			// With no handler, the gesture modifier is plain EmptyModifier.
			if (tapHandler == null && longPressHandler == null) {
				composer.startReplaceGroup(1688284222);
				composer.endReplaceGroup();
				layoutResultState = layoutState;
				gestureModifier = modifierCompanion;
			} else {
				composer.startReplaceGroup(1688286521);
				Object[] keys = {text, tapHandler, longPressHandler};
				// The gesture block is rebuilt when text, onTap or onLongPress compared different.
				// The same three values are the keys of the pointer-input element, so its gesture
				// handling restarts with them.
				int gestureChanged = (textDirty == 4 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0)
						| ((dirty & 0x70000000) == 536870912 ? 1 : 0);
				Object gestureSlot = composer.rememberedValue();
				Object gestureBlock;
				if (gestureChanged == 0 && gestureSlot != empty) {
					layoutResultState = layoutState;
					gestureBlock = gestureSlot;
				} else {
					// layoutResultState is the same layout slot in both branches; the gesture
					// lambda and ArticleTextContent share it.
					gestureBlock = new TapGestureLambda(tapHandler, longPressHandler, layoutResultState = layoutState, text, null);
					composer.updateRememberedValue(gestureBlock);
				}
				Function2 gesture = (Function2) gestureBlock;
				PointerEventPass pass = PointerEventPass.Main;
				SuspendPointerInputElement element = new SuspendPointerInputElement(null, null, keys, gesture);
				composer.endReplaceGroup();
				gestureModifier = element;
			}
			int toolbarChanged = idDirty == 16384 ? 1 : 0;
			Object toolbarSlot = composer.rememberedValue();
			if (toolbarChanged != 0 || toolbarSlot == empty) {
				toolbarSlot = new SelectionToolbar(selectionState, menuVisibleState);
				composer.updateRememberedValue(toolbarSlot);
			}
			SelectionToolbar toolbar = (SelectionToolbar) toolbarSlot;
			// The dismiss lambda captures the three states, so it is rebuilt whenever the composer
			// reports any of them as changed.
			boolean dismissChanged = composer.changed(menuVisibleState) | composer.changed(selectionState) | composer.changed(valueState);
			Object dismissSlot = composer.rememberedValue();
			if (dismissChanged || dismissSlot == empty) {
				dismissSlot = new DisposeLambda(menuVisibleState, selectionState, valueState, 3);
				composer.updateRememberedValue(dismissSlot);
			}
			Function1 dismiss = (Function1) dismissSlot;
			// Emits one node with a top-start box policy and no outer modifier; the caller's
			// modifier is passed to ArticleTextContent instead. createNode runs when inserting,
			// and useNode reuses the existing node otherwise.
			MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierHelpers.materialize(composer, modifierCompanion);
			ComposeUiNodes.companion.getClass();
			Function0 factory = NodeSetters.constructor;
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updaters.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
			Updaters.set(composer, NodeSetters.setLocalMap, localMap);
			Function2 setKeyHash = NodeSetters.setKeyHash;
			// The compound key hash is written only when inserting or when the remembered one
			// differs from the current one.
			if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
				Shared.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			Updaters.set(composer, NodeSetters.setModifier, materialized);
			// The toolbar is provided through localTextToolbar to everything composed inside
			// ArticleTextContent.
			CompositionLocalKt.CompositionLocalProvider(CompositionLocals.localTextToolbar.provides(toolbar), ComposeLambdas.composableLambda(-1020541744,
					new ArticleTextContent(style, color, modifier, gestureModifier, text, valueState, menuVisibleState, onTextClick, layoutResultState),
					composer), composer, 56);
			// The popup exists only while selectionState holds a SelectionInfo. Its position is
			// remembered per bounds, and its dismiss request wraps dismiss; both are rebuilt when
			// their input changes.
			SelectionInfo selection = (SelectionInfo) selectionState.getValue();
			if (selection == null) {
				composer.startReplaceGroup(719312024);
				composer.endReplaceGroup();
			} else {
				Rect bounds = selection.bounds;
				composer.startReplaceGroup(719312025);
				boolean boundsChanged = composer.changed(bounds);
				Object positionSlot = composer.rememberedValue();
				if (boundsChanged || positionSlot == empty) {
					positionSlot = new SelectionPopupPosition(bounds);
					composer.updateRememberedValue(positionSlot);
				}
				SelectionPopupPosition position = (SelectionPopupPosition) positionSlot;
				boolean dismissRequestChanged = composer.changed(dismiss);
				Object dismissRequestSlot = composer.rememberedValue();
				if (dismissRequestChanged || dismissRequestSlot == empty) {
					dismissRequestSlot = new DismissPopupLambda(dismiss, 6);
					composer.updateRememberedValue(dismissRequestSlot);
				}
				Popups.popup(position, (Function0) dismissRequestSlot, new PopupProperties(false, true, true, true),
						ComposeLambdas.composableLambda(-2004638900, new SelectionMenu(valueState, links, text, menuContent, articleId, dismiss,
								selection, 0), composer), composer, 3456, 0);
				composer.endReplaceGroup();
			}
			composer.endNode();
		}

		// endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
		// the restart lambda re-invokes the function with the same arguments, passing the handlers
		// after their defaults were resolved.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ReferenceArticleRestart(text, style, color, modifier, articleId, links, menuContent, onTextClick, tapHandler,
					longPressHandler, changed, defaults));
		}
	}

	/**
	 * Banner composable. Surfaces.surface gets the shape and the container and content colours,
	 * and TipBannerContent places icon, content and action inside it with iconColor and
	 * actionColor.
	 */
	public static final void TipBanner(Modifier modifier, Function2 icon, Function2 action, Shape shape, long containerColor, long contentColor,
			long iconColor, long actionColor, ComposableLambda content, Composer composer, int changed) {
		composer.startRestartGroup(-1235788955);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(icon) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(action) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			// The fourth slot compares the constant false rather than a parameter.
			dirty |= composer.changed(false) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(shape) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changed(containerColor) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changed(contentColor) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= composer.changed(iconColor) ? 8388608 : 4194304;
		}
		if ((0x6000000 & changed) == 0) {
			dirty |= composer.changed(actionColor) ? 67108864 : 33554432;
		}
		if ((0x30000000 & changed) == 0) {
			dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
		}
		if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The defaults group is skipped when bit 0 of changed is set and the composer's
			// defaults are still valid; no parameter here has a default to compute.
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			// The body is a composable lambda under a fixed key, so its group identity survives
			// recomposition.
			ComposableLambda body = ComposeLambdas.composableLambda(-1829663446,
					new TipBannerContent(icon, content, action, iconColor, actionColor), composer);
			// Shifting right by nine moves each slot down three positions. shape goes from bits
			// 13-15 to 4-6, containerColor from 16-18 to 7-9 and contentColor from 19-21 to 10-12,
			// matching the surface's argument order, while dirty & 0xe passes modifier's slot
			// unchanged.
			int shifted = dirty >> 9;
			Surfaces.surface(modifier, shape, containerColor, contentColor, 0.0F, 6.0F, null, body, composer,
					dirty & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 80);
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TipBannerRestart(modifier, icon, action, shape, containerColor, contentColor, iconColor, actionColor, content, changed));
		}
	}

	/**
	 * Tip card. It computes shape, colours and modifier from the theme when defaults run, then
	 * shows TipContent inside TipBanner with a null icon and action.
	 */
	public static final void LabeledCard(TipInfo tip, Modifier modifier, Shape shape, long containerColor, long contentColor, long iconColor,
			long actionColor, long borderColor, Composer composer, int changed) {
		composer.startRestartGroup(274621471);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(tip) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// The modifier and shape slots are ORed with 3 (0x30 and 0x180) without comparing. Each
		// colour slot the caller left at zero gets 1, the low bit the skip test accepts, so
		// colours are never compared.
		int dirtyAll = dirty | 0x1b0;
		if ((changed & 0xc00) == 0) {
			dirtyAll = dirty | 0x5b0;
		}
		if ((changed & 0x6000) == 0) {
			dirtyAll |= 0x2000;
		}
		if ((0x30000 & changed) == 0) {
			dirtyAll |= 0x10000;
		}
		if ((0x180000 & changed) == 0) {
			dirtyAll |= 0x80000;
		}
		if ((0xc00000 & changed) == 0) {
			dirtyAll |= 0x400000;
		}
		if ((0x6000000 & changed) == 0) {
			dirtyAll |= 0x2000000;
		}
		Modifier resolvedModifier;
		Shape resolvedShape;
		// Same skip test as the other composables, here with 0x2492493 against 38347922.
		if ((0x2492493 & dirtyAll) == 38347922 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			resolvedModifier = modifier;
			resolvedShape = shape;
		} else {
			composer.startDefaults();
			int dirtyDefaults;
			// When the defaults group is skipped, the passed modifier and shape stand. Otherwise
			// the shape comes from ShapeKeyTokens entry 2, the modifier becomes EmptyModifier, and
			// every colour is replaced with a ThemeColors token whatever the caller passed. Both
			// paths keep only bits 0-9 and 28-31 of dirty.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				dirtyDefaults = dirtyAll & 0xf00003ff;
				resolvedModifier = modifier;
				resolvedShape = shape;
			} else {
				resolvedShape = ShapesKt.getValue(ShapeKeyTokens.values()[3 - 1], composer, 0);
				containerColor = ThemeColors.colorToken(6, composer);
				contentColor = ThemeColors.colorToken(4, composer);
				iconColor = ThemeColors.colorToken(5, composer);
				actionColor = ThemeColors.colorToken(5, composer);
				borderColor = ThemeColors.colorToken(4, composer);
				dirtyDefaults = dirtyAll & 0xf00003ff;
				resolvedModifier = EmptyModifier.INSTANCE;
			}
			composer.endDefaults();
			// tip.content.getClass() throws NullPointerException when the tip has no content.
			tip.content.getClass();
			composer.startReplaceGroup(1561344786);
			composer.endReplaceGroup();
			composer.startReplaceGroup(1561358724);
			tip.content.getClass();
			composer.endReplaceGroup();
			// TipBanner receives actionColor and borderColor in its iconColor and actionColor
			// positions. The 0x30000000 in the flags sets its content slot to 3.
			TipBanner(androidx.compose.foundation.layout.a.i(resolvedModifier, 12.0F), null, null, resolvedShape, containerColor, contentColor,
					actionColor, borderColor, ComposeLambdas.composableLambda(-1266389126, new TipContent(tip, 1), composer), composer,
					dirtyDefaults << 3 & 0x1c00 | 0x30000000);
		}

		// The restart lambda gets the resolved modifier, shape and colours, so a restart composes
		// with the theme values already in place.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LabeledCardRestart(tip, resolvedModifier, resolvedShape, containerColor, contentColor, iconColor, actionColor,
					borderColor, changed));
		}
	}

	/**
	 * Lays out a text child and optional action and dismiss children, each a top-start box tagged
	 * by layoutId, under SnackbarLayoutPolicy. The action child gets actionColor and
	 * actionTextStyle as its local content colour and text style, and the dismiss child gets
	 * dismissColor.
	 */
	public static final void DialogContent(ComposableLambda content, Function2 action, Function2 dismissAction, TextStyle actionTextStyle,
			long actionColor, long dismissColor, Composer composer, int changed) {
		composer.startRestartGroup(-903235475);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(action) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(dismissAction) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(actionTextStyle) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(actionColor) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changed(dismissColor) ? 131072 : 65536;
		}
		// Skip test over the six parameter slots: 0x12493 selects bit 0 and each slot's low bit,
		// and 74898 is that pattern without bit 0.
		if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			float endPadding;
			// The end inset is 8 when there is no dismiss action and 0 when there is one. For
			// example, content with only an action gets 8.
			if (dismissAction == null) {
				endPadding = 8.0F;
			} else {
				endPadding = 0.0F;
			}

			EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
			Modifier padding = androidx.compose.foundation.layout.a.m(modifierCompanion, 16.0F, 0.0F, endPadding, 0.0F, 10);
			// The measure policy is remembered once, because it depends on no parameter.
			Object policySlot = composer.rememberedValue();
			if (policySlot == ComposerDefaults.EMPTY) {
				policySlot = new SnackbarLayoutPolicy(10);
				composer.updateRememberedValue(policySlot);
			}

			MeasurePolicy layoutPolicy = (MeasurePolicy) policySlot;
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierHelpers.materialize(composer, padding);
			ComposeUiNodes.companion.getClass();
			Function0 factory = NodeSetters.constructor;
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
			Updaters.set(composer, setMeasurePolicy, layoutPolicy);
			Function2 setLocalMap = NodeSetters.setLocalMap;
			Updaters.set(composer, setLocalMap, localMap);
			Function2 setKeyHash = NodeSetters.setKeyHash;
			if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
				Shared.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
			}

			Function2 setModifier = NodeSetters.setModifier;
			Updaters.set(composer, setModifier, materialized);
			Modifier textModifier = androidx.compose.foundation.layout.a.k(LayoutIdKt.layoutId(modifierCompanion, "text"), 0.0F, 6.0F, 1);
			Alignment topStart = Alignments.topStart;
			MeasurePolicy textPolicy = BoxPolicies.boxPolicy(topStart, false);
			// Each child is its own node with the same create-or-reuse and key-hash steps as the
			// outer node.
			int textKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier textMaterialized = ModifierHelpers.materialize(composer, textModifier);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Updaters.set(composer, setMeasurePolicy, textPolicy);
			Updaters.set(composer, setLocalMap, textLocalMap);
			if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), textKeyHash)) {
				Shared.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
			}

			Updaters.set(composer, setModifier, textMaterialized);
			// content receives only its own slot of dirty, bits 1-3.
			content.invoke(composer, dirty & 0xe);
			composer.endNode();
			// Fixed replace-group keys around each optional child keep the slot table aligned
			// whether or not the child is present.
			composer.startReplaceGroup(-904778058);
			if (action != null) {
				Modifier actionModifier = LayoutIdKt.layoutId(modifierCompanion, "action");
				MeasurePolicy actionPolicy = BoxPolicies.boxPolicy(topStart, false);
				int actionKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier actionMaterialized = ModifierHelpers.materialize(composer, actionModifier);
				composer.startNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				Updaters.set(composer, setMeasurePolicy, actionPolicy);
				Updaters.set(composer, setLocalMap, actionLocalMap);
				if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), actionKeyHash)) {
					Shared.applyKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash);
				}

				Updaters.set(composer, setModifier, actionMaterialized);
				// 8 | dirty & 0x70 forwards the action's slot, bits 4-6, into the provider's
				// content position.
				CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColors.provides(actionColor),
						TextComposables.localTextStyle.provides(actionTextStyle)}, action, composer, 8 | dirty & 0x70);
				composer.endNode();
			}

			composer.endReplaceGroup();
			composer.startReplaceGroup(-904766579);
			if (dismissAction != null) {
				Modifier dismissModifier = LayoutIdKt.layoutId(modifierCompanion, "dismissAction");
				MeasurePolicy dismissPolicy = BoxPolicies.boxPolicy(topStart, false);
				int dismissKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap dismissLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier dismissMaterialized = ModifierHelpers.materialize(composer, dismissModifier);
				composer.startNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				Updaters.set(composer, setMeasurePolicy, dismissPolicy);
				Updaters.set(composer, setLocalMap, dismissLocalMap);
				if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), dismissKeyHash)) {
					Shared.applyKeyHash(dismissKeyHash, composer, dismissKeyHash, setKeyHash);
				}

				Updaters.set(composer, setModifier, dismissMaterialized);
				// dirty >> 3 & 0x70 moves dismissAction's slot from bits 7-9 down to 4-6, the same
				// position the action used above.
				CompositionLocalKt.CompositionLocalProvider(ContentColors.provides(dismissColor), dismissAction, composer, 8 | dirty >> 3 & 0x70);
				composer.endNode();
			}

			composer.endReplaceGroup();
			composer.endNode();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DialogContentRestart(content, action, dismissAction, actionTextStyle, actionColor, dismissColor, changed));
		}
	}

	/**
	 * Returns TextRange.b when either rect maps to no range. Otherwise it packs the smaller start
	 * and the larger end of the two ranges.
	 */
	public static final long rangeBetweenRects(LayoutState state, Rect startRect, Rect endRect, int granularity) {
		// startRange is tested before endRange is computed, so a start rect with no range skips
		// the second lookup.
		long startRange = rangeForRect(state, startRect, granularity);
		if (TextRange.b(startRange)) {
			return TextRange.b;
		}
		long endRange = rangeForRect(state, endRect, granularity);
		if (TextRange.b(endRange)) {
			return TextRange.b;
		}
		// The high 32 bits hold the start and the low 32 bits the end. Example: startRange (10,
		// 14) and endRange (2, 6) give min(10, 2) = 2 and max(6, 14) = 14, so the result packs (2,
		// 14).
		int start = (int) (startRange >> 32);
		int min = Math.min(start, (int) (endRange >> 32));
		int end = (int) (endRange & 0xffffffffL);
		return KotlinMath.pack(min, Math.max(end, (int) (startRange & 0xffffffffL)));
	}

	/**
	 * True where the bidi run direction changes. Inside a line, the run at offset is compared with
	 * the one at offset - 1. At a line's start or end, where offset - 1 could lie on another line
	 * or be -1, the paragraph direction is compared with the run at offset instead. Example: an
	 * RTL word starting a line of an LTR paragraph gives true.
	 */
	public static final boolean isBidiBoundary(TextLayoutResult layout, int offset) {
		int line = layout.getLineForOffset(offset);
		boolean boundary;
		if (offset != layout.getLineStart(line) && offset != layout.getLineEnd(line, false)) {
			if (layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)) {
				boundary = true;
			} else {
				boundary = false;
			}
		} else if (layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)) {
			boundary = true;
		} else {
			boundary = false;
		}

		return boundary;
	}

	/**
	 * Returns the set itself when its entries are non-empty after compact(), else the shared
	 * CacheSet.EMPTY. The size is read after compacting, so the test sees the compacted count.
	 */
	public static CacheSet nonEmptyOrEmpty(CacheSet value) {
		value.entries.compact();
		return value.entries.size > 0
				? value
				: CacheSet.EMPTY;
	}

	/**
	 * Takes the component of the packed offset along the layout's axis: x through unpackX when
	 * layoutInfo().e is Orientation.Horizontal, y otherwise. isAtStart decides on the sign of this
	 * value.
	 */
	public static final float axisOffset(DragState state) {
		if (state.layoutInfo().e == Orientation.Horizontal) {
			return PairFactory.unpackX(state.offset());
		} else {
			return PairFactory.unpackY(state.offset());
		}
	}

	public abstract ProjectionResult resolve(TypeArgument argument, TypeKey key);

}
