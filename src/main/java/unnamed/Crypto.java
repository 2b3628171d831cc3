/*
 * Gathers unrelated static helpers: Kotlin and Java class bridges, Kotlin type nullability
 * rewriting, pointer and text hit tests, lazily cached vector icons, host normalising with an IPv6
 * parser, SQLite metadata readers, a chunked AES-GCM package decryptor with an HMAC-based key
 * derivation, and Compose screens. The icon getters fill static fields on first call and return
 * them on later calls. decryptQbo checks a fixed header, authenticates and decrypts chunk by chunk
 * into the caller's stream, and returns the plaintext's SHA-256 through toHexString. The
 * composables open a restart group, skip when nothing changed, and register a lambda built from
 * their arguments; the short methods at the end forward to the others.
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

public abstract class Crypto {
	/**
	 * Lazily filled by getInfoIcon and returned on every later call; it is written without
	 * locking, so concurrent first calls may each build an icon and the last write stays.
	 */
	public static ImageVector infoIcon;
	/**
	 * Same lazy cache for getMoreVertIcon, which manageIcon and getKey also return.
	 */
	public static ImageVector moreVertIcon;
	public static ImageVector cachedIconC;
	public static ImageVector cachedIconD;
	public static ImageVector cachedIconE;

	public static final KotlinClassFinder.Result findClass(ReflectKotlinClassFinder cache, ClassId classId, MetadataVersion context) {
		classId.getClass();
		context.getClass();
		// Turns the relative name into binary nested form, e.g. 'Outer.Inner' becomes
		// 'Outer$Inner'.
		String relativeName = classId.getRelativeClassName().asString().replace('.', '$');
		relativeName.getClass();
		FqName packageName = classId.getPackageFqName();
		// The finder builds the same key (packageName + "." + relativeName, or relativeName alone
		// for the root package) and loads the class under it.
		KotlinClassFinder.Result entry = cache.findKotlinClassOrContent(classId, context);
		// The finder's result is passed through as is; null when the finder has no result for
		// classId.
		if (entry != null) {
			return entry;
		}
		return null;
	}

	/**
	 * Merges every scope's classifier names into one set, where duplicates collapse. The scopes
	 * are read in iterator order, and the first scope that returns null for its names makes the
	 * whole result null, dropping names already gathered; so null differs from an empty set, which
	 * is what an empty iterable gives.
	 */
	public static final HashSet unionOrNull(Iterable iterable) {
		HashSet hashSet = new HashSet();
		Iterator iterator = iterable.iterator();

		while (true) {
			if (iterator.hasNext()) {
				MemberScope source = (MemberScope) iterator.next();
				Iterable values = (Iterable) source.getClassifierNames();
				if (values == null) return null;

				kotlin.collections.CollectionsKt.addAll(hashSet, values);
				continue;
			}

			return hashSet;
		}
	}

	/**
	 * annotationType() gives the declared annotation interface rather than the runtime proxy class
	 * that getClass() would give, so the KClass stands for the annotation type itself.
	 */
	public static final KClass annotationClass(Annotation annotation) {
		annotation.getClass();
		Class annotationType = annotation.annotationType();
		annotationType.getClass();
		return Reflection.factory.getOrCreateKotlinClass(annotationType);
	}

	/**
	 * bounds holds a left and a right edge for each character from lineStart on, so the right edge
	 * of offset sits at 2*(offset-lineStart)+1; for lineStart 10 and offset 13 that is bounds[7].
	 */
	public static final float rightAt(int offset, int lineStart, float[] bounds) {
		return bounds[2 * (offset - lineStart) + 1];
	}

	public static final ImageVector getInfoIcon() {
		// The build below runs only while infoIcon is still null.
		ImageVector cached = Crypto.infoIcon;
		if (cached != null) {
			return cached;
		} else {
			// Three groups of PathBuilder calls, each ended by d(), make up the path held in
			// path.a, which is added to the builder with a solid fill of ColorDefaults.black
			// before build().
			ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorDefaults.defaultFillType;
			SolidColor fill = new SolidColor(ColorDefaults.black);
			PathBuilder path = new PathBuilder(1);
			path.k(12.0F, 2.0F);
			path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
			path.m(4.48F, 10.0F, 10.0F, 10.0F);
			path.m(10.0F, -4.48F, 10.0F, -10.0F);
			path.l(17.52F, 2.0F, 12.0F, 2.0F);
			path.d();
			path.k(13.0F, 17.0F);
			path.h(-2.0F);
			path.p(-6.0F);
			path.h(2.0F);
			path.p(6.0F);
			path.d();
			path.k(13.0F, 9.0F);
			path.h(-2.0F);
			path.i(11.0F, 7.0F);
			path.h(2.0F);
			path.p(2.0F);
			path.d();
			ImageVectorBuilder.addPath(builder, path.a, 0, fill);
			ImageVector icon = builder.build();
			// Stored before returning so later calls skip the build.
			Crypto.infoIcon = icon;
			return icon;
		}
	}

	public static final Class javaClass(KClass kClass) {
		kClass.getClass();
		// Only ClassReference is supported; any other KClass implementation fails this cast with
		// ClassCastException.
		Class type = ((ClassReference) kClass).getJClass();
		type.getClass();
		return type;
	}

	public static final Class boxedClass(KClass kClass) {
		kClass.getClass();
		Class type = ((ClassReference) kClass).getJClass();
		// Non-primitive classes come back unchanged, so Integer stays Integer and String stays
		// String.
		if (!type.isPrimitive()) {
			return type;
		}
		// Primitive class names map to their wrappers, e.g. int to Integer and void to Void; all
		// nine primitive names are listed, so a primitive never reaches the default branch.
		switch (type.getName()) {
			case "double":
				type = Double.class;
				break;
			case "int":
				type = Integer.class;
				break;
			case "byte":
				type = Byte.class;
				break;
			case "char":
				type = Character.class;
				break;
			case "long":
				type = Long.class;
				break;
			case "void":
				type = Void.class;
				break;
			case "boolean":
				type = Boolean.class;
				break;
			case "float":
				type = Float.class;
				break;
			case "short":
				type = Short.class;
				break;
			default:
				break;
		}
		return type;
	}

	public static final Class primitiveClass(KClass kClass) {
		kClass.getClass();
		Class type = ((ClassReference) kClass).getJClass();
		// Mirror of boxedClass: primitives return unchanged and the nine wrapper names map back,
		// e.g. java.lang.Integer to int.
		if (type.isPrimitive()) {
			return type;
		}
		switch (type.getName()) {
			case "java.lang.Integer":
				return int.class;
			case "java.lang.Float":
				return float.class;
			case "java.lang.Short":
				return short.class;
			case "java.lang.Character":
				return char.class;
			case "java.lang.Boolean":
				return boolean.class;
			case "java.lang.Byte":
				return byte.class;
			case "java.lang.Long":
				return long.class;
			case "java.lang.Void":
				return void.class;
			case "java.lang.Double":
				return double.class;
			default:
				break;
		}
		// Any other class, such as String, gives null rather than itself, unlike boxedClass.
		return null;
	}

	public static final int lineAtPosition(MultiParagraph paragraph, long position, ViewConfiguration viewConfiguration) {
		float slop;
		// Without a view configuration the slop is zero, so the bounds are exact, edges included.
		if (viewConfiguration != null) {
			slop = viewConfiguration.getTouchSlop();
		} else {
			slop = 0.0F;
		}
		// position packs x and y; the line is chosen by y alone, then the hit is accepted only if
		// y lies within that line's top and bottom and x within 0 and the paragraph width, each
		// widened by the slop. With slop 8, line top 100, bottom 120 and width 300, the point (-5,
		// 95) returns the line while (310, 110) returns -1.
		int line = paragraph.getLineForVerticalPosition(PairFactory.unpackY(position));
		if (!(PairFactory.unpackY(position) < paragraph.getLineTop(line) - slop) && !(PairFactory.unpackY(position) > paragraph.getLineBottom(line) + slop)
				&& !(PairFactory.unpackX(position) < -slop) && !(PairFactory.unpackX(position) > paragraph.getWidth() + slop)) {
			return line;
		}
		return -1;
	}

	public static final ImageVector getMoreVertIcon() {
		ImageVector cached = Crypto.moreVertIcon;
		if (cached != null) {
			return cached;
		} else {
			// Built once like getInfoIcon: three groups of PathBuilder calls whose first calls
			// take (12, 8), (12, 10) and (12, 16), each ended by d(), filled with
			// ColorDefaults.black and stored in moreVertIcon.
			ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = VectorDefaults.defaultFillType;
			SolidColor fill = new SolidColor(ColorDefaults.black);
			PathBuilder path = new PathBuilder(1);
			path.k(12.0F, 8.0F);
			path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
			path.m(-0.9F, -2.0F, -2.0F, -2.0F);
			path.m(-2.0F, 0.9F, -2.0F, 2.0F);
			path.m(0.9F, 2.0F, 2.0F, 2.0F);
			path.d();
			path.k(12.0F, 10.0F);
			path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
			path.m(0.9F, 2.0F, 2.0F, 2.0F);
			path.m(2.0F, -0.9F, 2.0F, -2.0F);
			path.m(-0.9F, -2.0F, -2.0F, -2.0F);
			path.d();
			path.k(12.0F, 16.0F);
			path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
			path.m(0.9F, 2.0F, 2.0F, 2.0F);
			path.m(2.0F, -0.9F, 2.0F, -2.0F);
			path.m(-0.9F, -2.0F, -2.0F, -2.0F);
			path.d();
			ImageVectorBuilder.addPath(builder, path.a, 0, fill);
			ImageVector icon = builder.build();
			Crypto.moreVertIcon = icon;
			return icon;
		}
	}

	public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
		String parentActivityName = getParentActivityName(context, componentName);
		// A null name means componentName declares no parent, and no intent is built.
		if (parentActivityName == null) {
			return null;
		}
		ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
		// If the parent has no parent of its own, Intent.makeMainActivity builds a main-action
		// launcher intent for it; otherwise a plain intent with only the component set. Both
		// lookups throw NameNotFoundException for a component the package manager does not know.
		if (getParentActivityName(context, componentName2) == null) {
			return Intent.makeMainActivity(componentName2);
		}
		return new Intent().setComponent(componentName2);
	}

	public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
		int flags;
		// The flag value passed to getActivityInfo depends on whether the API level is 29 or
		// higher.
		if (Build.VERSION.SDK_INT >= 29) {
			flags = 269222528;
		} else {
			flags = 787072;
		}
		ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, flags);
		// The manifest's parentActivityName attribute wins; without it the support-library
		// meta-data key is read.
		if (activityInfo.parentActivityName != null) {
			return activityInfo.parentActivityName;
		} else if (activityInfo.metaData == null) {
			return null;
		} else {
			String parentName = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
			if (parentName == null) {
				return null;
			}
			// A leading dot marks a name relative to the app's package: '.MainActivity' becomes
			// the package name followed by '.MainActivity'; other names are returned as written.
			if (parentName.charAt(0) == '.') {
				return context.getPackageName() + parentName;
			}
			return parentName;
		}
	}

	/**
	 * Finds on one line the first (fromStart) or last segment that matcher accepts for rect,
	 * trying bidi runs in order, and returns that segment's start offset when fromStart and its
	 * exclusive end offset otherwise; -1 when nothing matches or the line is empty. Character
	 * edges come from textLayout, runs from layoutHelper and segment boundaries from
	 * segmentFinder, so all three must describe the same text.
	 */
	public static final int findOffsetInRect(TextLayout textLayout, Layout layout, LayoutHelper layoutHelper, int line, RectF rect,
			SegmentFinder segmentFinder, Function2 matcher, boolean fromStart) {
		int lineTop = layout.getLineTop(line);
		int lineBottom = layout.getLineBottom(line);
		int lineStart = layout.getLineStart(line);
		int lineEnd = layout.getLineEnd(line);
		// An empty line has no character edges and goes straight to -1.
		if (lineStart != lineEnd) {
			int boundsSize = (lineEnd - lineStart) * 2;
			float[] bounds = new float[boundsSize];
			Layout charLayout = textLayout.getLayout();
			int offset = charLayout.getLineStart(line);
			int endOffset = textLayout.getLineEnd(line);
			// bounds is sized from layout's line range but filled from textLayout's; a longer
			// textLayout range would not fit, so that case is reported as an illegal argument and
			// 0 returned.
			if (boundsSize < (endOffset - offset) * 2) {
				ErrorReporter.illegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
				return 0;
			}
			TextLayout positions = textLayout;
			boolean ltrParagraph;
			if (charLayout.getParagraphDirection(line) == 1) {
				ltrParagraph = true;
			} else {
				ltrParagraph = false;
			}
			// Left and right edge of every character on the line, two floats per character.
			int index = 0;
			for (; offset < endOffset; offset++) {
				boolean rtlChar = charLayout.isRtlCharAt(offset);
				float left;
				float right;
				// Primary horizontals follow the paragraph direction and secondary ones the
				// opposite, so a character whose direction matches the paragraph reads primary
				// edges and a mismatched one secondary; for a right-to-left character the position
				// at offset is its right edge and offset+1 its left.
				if (ltrParagraph && !rtlChar) {
					left = positions.getPrimaryHorizontal(offset, false);
					right = positions.getPrimaryHorizontal(offset + 1, true);
				} else if (ltrParagraph && rtlChar) {
					right = positions.getSecondaryHorizontal(offset, false);
					left = positions.getSecondaryHorizontal(offset + 1, true);
				} else if (rtlChar) {
					right = positions.getPrimaryHorizontal(offset, false);
					left = positions.getPrimaryHorizontal(offset + 1, true);
				} else {
					left = positions.getSecondaryHorizontal(offset, false);
					right = positions.getSecondaryHorizontal(offset + 1, true);
				}
				// Slots 2k and 2k+1 hold the edges of character lineStart+k; rightAt and the run
				// lookups below index by that layout.
				bounds[index] = left;
				bounds[index + 1] = right;
				index += 2;
			}
			Layout helperLayout = layoutHelper.getLayout();
			int runLineStart = helperLayout.getLineStart(line);
			int runLineEnd = helperLayout.getLineEnd(line);
			int paragraph = layoutHelper.getParagraphForOffset(runLineStart, false);
			int paragraphStart = layoutHelper.getParagraphStart(paragraph);
			Bidi paragraphBidi = layoutHelper.analyzeBidi(paragraph);
			Bidi lineBidi;
			LayoutHelper.BidiRun[] runs;
			// createLineBidi takes offsets relative to the paragraph and reports runs relative to
			// the line, hence subtracting paragraphStart going in and adding runLineStart coming
			// out; an odd embedding level marks a right-to-left run.
			if (paragraphBidi != null
					&& (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
				int runCount = lineBidi.getRunCount();
				runs = new LayoutHelper.BidiRun[runCount];
				for (int run = 0; run < runCount; run++) {
					runs[run] = new LayoutHelper.BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
							lineBidi.getRunLevel(run) % 2 == 1);
				}
			} else {
				// Without paragraph bidi data the whole line is one run whose direction is that of
				// its first character.
				runs = new LayoutHelper.BidiRun[]{new LayoutHelper.BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
			}
			IntProgression progression;
			// fromStart walks run indices upward from 0, otherwise downward from the last run.
			if (fromStart) {
				progression = new IntRange(0, runs.length - 1);
			} else {
				int lastIndex = runs.length - 1;
				progression = IntProgression.Companion.fromClosedRange(lastIndex, 0, -1);
			}
			int runIndex = progression.getFirst();
			int lastRun = progression.getLast();
			int step = progression.getStep();
			// The loop runs only for a non-empty progression; the check is written for either step
			// sign.
			if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
				while (true) {
					LayoutHelper.BidiRun bidiRun = runs[runIndex];
					boolean rtl = bidiRun.isRtl();
					int start = bidiRun.getStart();
					int end = bidiRun.getEnd();
					float runLeft;
					// In a right-to-left run the leftmost character is the logically last one, so
					// its left edge comes from end-1 and its right edge from start; a
					// left-to-right run uses start for the left and end-1 for the right.
					if (rtl) {
						runLeft = bounds[(end - 1 - lineStart) * 2];
					} else {
						runLeft = bounds[(start - lineStart) * 2];
					}
					float runRight;
					if (rtl) {
						runRight = rightAt(start, lineStart, bounds);
					} else {
						runRight = rightAt(end - 1, lineStart, bounds);
					}
					float left = rect.left;
					search: {
						if (fromStart) {
							// Runs that do not overlap rect horizontally are passed over, leaving
							// start at -1 so the next run is tried.
							if (runRight >= left) {
								float right = rect.right;
								if (runLeft <= right) {
									int found;
									// If rect already covers the run's reading start, the search
									// begins at the run's first character; otherwise a binary
									// search finds the character that holds rect.left (left to
									// right) or rect.right (right to left).
									if (!rtl && left <= runLeft || rtl && right >= runRight) {
										found = start;
									} else {
										int high = end;
										int low = start;
										// Example, left to right, left edges 0, 10, 20, 30 for
										// start 0 and end 4 with rect.left 15: mid 2 has left 20 >
										// 15 so high becomes 2, mid 1 has 10 so low becomes 1, and
										// found is 1, the character spanning 10 to 20.
										while (high - low > 1) {
											int mid = (high + low) / 2;
											float midLeft = bounds[(mid - lineStart) * 2];
											if (!rtl && midLeft > rect.left || rtl && midLeft < rect.right) {
												high = mid;
												continue;
											}
											low = mid;
										}
										// Left to right the answer is low, whose left edge is not
										// past rect.left; right to left it is high, the first
										// character starting left of rect.right.
										found = rtl ? high : low;
									}
									// The segment holding found runs from the start boundary
									// before the next end boundary after it; it is clamped to the
									// run, and a segment beginning at or after the run end ends
									// this run's search.
									int segmentEnd = segmentFinder.nextEndBoundary(found);
									if (segmentEnd != -1) {
										int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
										if (segmentStart < end) {
											if (segmentStart >= start) {
												start = segmentStart;
											}
											if (segmentEnd > end) {
												segmentEnd = end;
											}
											// Each candidate rect spans the whole line height and
											// the segment's horizontal extent; the first one
											// matcher accepts ends the search with start holding
											// the segment's first offset.
											RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
											while (true) {
												segmentRect.left = rtl ? bounds[(segmentEnd - 1 - lineStart) * 2] : bounds[(start - lineStart) * 2];
												float segmentRight;
												if (rtl) {
													segmentRight = rightAt(start, lineStart, bounds);
												} else {
													// segmentEnd is exclusive, so it is stepped back to
													// read the last character's right edge; the next
													// nextEndBoundary call overwrites it before it is
													// read again.
													segmentEnd--;
													segmentRight = rightAt(segmentEnd, lineStart, bounds);
												}
												segmentRect.right = segmentRight;
												if ((Boolean) matcher.invoke(segmentRect, rect)) {
													break search;
												}
												// Moves to the next segment of the run; -1 or a
												// start at or beyond the run end stops this run, and
												// the new end is clamped as before.
												start = segmentFinder.nextStartBoundary(start);
												if (start == -1 || start >= end) {
													break;
												}
												segmentEnd = segmentFinder.nextEndBoundary(start);
												if (segmentEnd > end) {
													segmentEnd = end;
												}
											}
										}
									}
								}
							}
							// Reached only when this run had no accepted segment.
							start = -1;
						} else {
							searchEnd: {
								if (runRight >= left) {
									float right = rect.right;
									if (runLeft <= right) {
										int found;
										// Mirror of the forward case: the run's last character is
										// the candidate if rect covers the run's reading end, else
										// the character holding rect.right (left to right) or
										// rect.left (right to left).
										if (!rtl && right >= runRight || rtl && left <= runLeft) {
											found = end - 1;
										} else {
											int high = end;
											int low = start;
											while (high - low > 1) {
												int mid = (high + low) / 2;
												float midLeft = bounds[(mid - lineStart) * 2];
												if (!rtl && midLeft > rect.right || rtl && midLeft < rect.left) {
													high = mid;
													continue;
												}
												low = mid;
											}
											found = rtl ? high : low;
										}
										// previousStartBoundary(found+1) gives the start of the
										// segment that contains found, and nextEndBoundary of that
										// start its end; both are clamped to the run.
										int segmentStart = segmentFinder.previousStartBoundary(found + 1);
										if (segmentStart != -1) {
											int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
											if (segmentEnd > start) {
												if (segmentStart < start) {
													segmentStart = start;
												}
												if (segmentEnd <= end) {
													end = segmentEnd;
												}
												RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
												while (true) {
													segmentRect.left = rtl ? bounds[(end - 1 - lineStart) * 2]
															: bounds[(segmentStart - lineStart) * 2];
													segmentRect.right = rtl ? rightAt(segmentStart, lineStart, bounds) : rightAt(end - 1, lineStart, bounds);
													if ((Boolean) matcher.invoke(segmentRect, rect)) {
														break searchEnd;
													}
													// Steps back to the previous segment; -1 or an end
													// at or before the run start stops this run.
													end = segmentFinder.previousEndBoundary(end);
													if (end == -1 || end <= start) {
														break;
													}
													segmentStart = segmentFinder.previousStartBoundary(end);
													if (segmentStart < start) {
														segmentStart = start;
													}
												}
											}
										}
									}
								}
								end = -1;
							}
							// The backward search yields an exclusive end offset or -1, copied
							// into start so both directions share the return below.
							start = end;
						}
					}
					if (start >= 0) {
						return start;
					}
					// Once the last run in the chosen order has been tried without a match, the
					// result is -1.
					if (runIndex == lastRun) {
						return -1;
					}
					runIndex += step;
				}
			}
		}
		return -1;
	}

	public static String toHexString(byte[] bytes) {
		// Joins the strings Selector(11) makes for each byte with an empty separator.
		return ArrayUtils.joinToString(bytes, "", new Selector(11), 30);
	}

	// Lower-case hex of the bytes; toHexString under the name the package readers use.
	public static String toHex(byte[] bytes) {
		return toHexString(bytes);
	}

	// Decrypts one package object into output and returns the hex SHA-256 of its plaintext.
	public static String decryptTo(InputStream input, OutputStream output, byte[] key, String packageId, String entryName, String entryTag)
			throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// Adds nothing to decryptQbo; header errors, tag failures and the trailing-data check all
		// come from there.
		return decryptQbo(input, output, key, packageId, entryName, entryTag);
	}

	// Decrypts the package manifest into output and returns the hex SHA-256 of its plaintext.
	public static String decryptStream(InputStream input, OutputStream output, byte[] key, String packageId, String entryName, String entryTag)
			throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// Same call as decryptTo; the two differ only in name.
		return decryptQbo(input, output, key, packageId, entryName, entryTag);
	}

	// HMAC-SHA256 extract and a single expand block, labelled with the package id.
	public static byte[] deriveKey(byte[] secret, byte[] salt, String label) throws InvalidKeyException, NoSuchAlgorithmException {
		secret.getClass();
		Mac mac = Mac.getInstance("HmacSHA256");
		// Extract step: pseudoRandomKey is HMAC-SHA256 of secret keyed by salt, 32 bytes.
		mac.init(new SecretKeySpec(salt, "HmacSHA256"));
		byte[] pseudoRandomKey = mac.doFinal(secret);
		try {
			Mac expandMac = Mac.getInstance("HmacSHA256");
			expandMac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
			// info is the fixed prefix followed by label, encoded with charset x10.a; appending
			// the counter byte 1 makes this the first and only expand block, so the output is
			// exactly one 32-byte HMAC.
			byte[] info = "MedExam/QBPkg/v1/".concat(label).getBytes(x10.a);
			info.getClass();
			expandMac.update(info);
			expandMac.update((byte) 1);
			byte[] derived = expandMac.doFinal();
			derived.getClass();
			// HMAC-SHA256 output is already 32 bytes, so the copy keeps it whole as a fresh array.
			return Arrays.copyOf(derived, 32);
		} finally {
			// Zeroing runs in finally so the intermediate key is wiped even if the expand step
			// throws; the returned key is not wiped here.
			pseudoRandomKey.getClass();
			Arrays.fill(pseudoRandomKey, 0, pseudoRandomKey.length, (byte) 0);
		}
	}

	// Inverts a 4x4 matrix; returns false when it is singular.
	public static final boolean invertMatrix(float[] matrix, float[] result) {
		// The 16 floats are read in index order as m00..m33 (index 4 is m10) before anything is
		// written, so result may be the same array as matrix; result needs 16 slots.
		float m00 = matrix[0];
		float m01 = matrix[1];
		float m02 = matrix[2];
		float m03 = matrix[3];
		float m10 = matrix[4];
		float m11 = matrix[5];
		float m12 = matrix[6];
		float m13 = matrix[7];
		float m20 = matrix[8];
		float m21 = matrix[9];
		float m22 = matrix[10];
		float m23 = matrix[11];
		float m30 = matrix[12];
		float m31 = matrix[13];
		float m32 = matrix[14];
		float m33 = matrix[15];
		// b00..b05 are the 2x2 minors of the first two rows and b06..b11 of the last two; det
		// expands over their products, and each result entry reuses them as cofactors.
		float b00 = m00 * m11 - m01 * m10;
		float b01 = m00 * m12 - m02 * m10;
		float b02 = m00 * m13 - m03 * m10;
		float b03 = m01 * m12 - m02 * m11;
		float b04 = m01 * m13 - m03 * m11;
		float b05 = m02 * m13 - m03 * m12;
		float b06 = m20 * m31 - m21 * m30;
		float b07 = m20 * m32 - m22 * m30;
		float b08 = m20 * m33 - m23 * m30;
		float b09 = m21 * m32 - m22 * m31;
		float b10 = m21 * m33 - m23 * m31;
		float b11 = m22 * m33 - m23 * m32;
		float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
		// Only an exact zero is rejected, leaving result untouched; a nearly singular matrix still
		// inverts to very large entries. For the identity only b00 and b11 are 1, det is 1 and
		// result becomes the identity.
		if (det == 0.0F) {
			return false;
		}
		float invDet = 1.0F / det;
		result[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
		result[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
		result[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
		result[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
		float negM10 = -m10;
		result[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
		result[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
		float negM30 = -m30;
		result[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
		result[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
		result[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
		result[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
		result[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
		result[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
		result[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
		result[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
		result[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
		result[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
		return true;
	}

	public static final boolean isOutOfBounds(PointerInputChange change, long size) {
		long position = PointerChanges.position(change);
		float x = PairFactory.unpackX(position);
		float y = PairFactory.unpackY(position);
		// size packs the width in its high 32 bits and the height in its low 32 as ints; points on
		// the edges count as inside, so for size 100 by 50, x 100 is inside and x 100.5 outside.
		return x < 0.0F || x > (int) (size >> 32) || y < 0.0F || y > (int) (size & 0xffffffffL);
	}

	public static final boolean isOutOfBoundsWithSlop(PointerInputChange change, long size, long extendedTouchPadding) {
		// Only pointer type 1 gets the padded bounds; any other type falls back to the plain
		// check.
		if (PointerChanges.type(change) == 1) {
			long position = PointerChanges.position(change);
			float x = PairFactory.unpackX(position);
			float y = PairFactory.unpackY(position);
			// Padding widens each side by its own amount: width 100 with horizontal padding 8
			// accepts x from -8 to 108.
			float minX = -PairFactory.unpackX(extendedTouchPadding);
			float maxX = PairFactory.unpackX(extendedTouchPadding) + (int) (size >> 32);
			float minY = -PairFactory.unpackY(extendedTouchPadding);
			float maxY = PairFactory.unpackY(extendedTouchPadding) + (int) (size & 0xffffffffL);
			return x < minX || x > maxX || y < minY || y > maxY;
		}
		return isOutOfBounds(change, size);
	}

	public static final boolean isPunctuation(int codePoint) {
		int type = Character.getType(codePoint);
		// Seven getType categories count as punctuation; every other category returns false.
		return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
	}

	public static final boolean isWhitespace(int codePoint) {
		// Code point 160 is added because Character.isWhitespace does not count it.
		return Character.isWhitespace(codePoint) || codePoint == 160;
	}

	public static final boolean isInlineWhitespace(int codePoint) {
		if (isWhitespace(codePoint)) {
			int type = Character.getType(codePoint);
			// Narrows isWhitespace by dropping code point 10 and the two categories 13 and 14; a
			// space or tab still passes.
			if (type != 14 && type != 13 && codePoint != 10) {
				return true;
			}
		}
		return false;
	}

	public static final UnwrappedType toNotNullType(UnwrappedType type, boolean useCorrectedNullability) {
		type.getClass();
		// Three strategies in order, the first non-null result winning: a definitely-not-null
		// wrapper, an intersection rebuilt from non-null members, then the plain non-nullable
		// copy.
		DefinitelyNotNullType definitelyNotNull = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(type, useCorrectedNullability, false);
		if (definitelyNotNull != null) {
			return definitelyNotNull;
		}
		SimpleType intersection = intersectionToNotNull(type);
		if (intersection != null) {
			return intersection;
		}
		return type.makeNullableAsSpecified(false);
	}

	public static final SimpleType intersectionToNotNull(UnwrappedType type) {
		TypeConstructor constructor = type.getConstructor();
		IntersectionTypeConstructor intersection;
		if (constructor instanceof IntersectionTypeConstructor) {
			intersection = (IntersectionTypeConstructor) constructor;
		} else {
			intersection = null;
		}
		// Only intersection types are handled; any other constructor gives null so toNotNullType
		// falls through.
		if (intersection != null) {
			Iterable supertypes = intersection.getSupertypes();
			ArrayList list = new ArrayList<>(CollectionSizer.sizeOrDefault(supertypes, 10));
			int changed = 0;
			for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
				// Nullable members go through toNotNullType, which may come back here for nested
				// intersections; changed records that at least one member was rewritten.
				if (TypeUtils.isNullableType(supertype)) {
					supertype = toNotNullType(supertype.unwrap(), false);
					changed = 1;
				}
				list.add(supertype);
			}
			IntersectionTypeConstructor updated;
			// With no nullable member there is nothing to rebuild and null is returned, again
			// leaving the choice to toNotNullType.
			if (changed == 0) {
				updated = null;
			} else {
				KotlinType alternative = intersection.getAlternativeType();
				if (alternative != null) {
					if (TypeUtils.isNullableType(alternative)) {
						alternative = toNotNullType(alternative.unwrap(), false);
					}
				} else {
					alternative = null;
				}
				list.isEmpty();
				// The LinkedHashSet keeps member order and drops members that became equal after
				// rewriting; the alternative type, if any, was made non-null the same way.
				LinkedHashSet set = new LinkedHashSet<>(list);
				set.hashCode();
				updated = new IntersectionTypeConstructor(set);
				updated.setAlternative(alternative);
			}
			if (updated != null) {
				return updated.createType();
			}
		}
		return null;
	}

	public static final void SectionHeader(String title, Composer composer, int changed) {
		title.getClass();
		composer.startRestartGroup(1404534308);
		// dirty gets 4 when title changed and 2 when not; with the low two bits at 2 and the
		// composer skipping, the previous output is reused.
		int dirty = changed | (composer.changed(title) ? 4 : 2);
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Draws title in the scheme's error color with the theme's bodySmall style; dirty &
			// 0xe passes title's change bits on to the text call.
			long color = SchemeColors.error(composer, 0);
			TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).getBodySmall();
			TextComposables.text(title, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0F, 0.0F, 0.0F,
					12.0F, 7), color, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x30, 0, 65016);
		}
		// A null scope means nothing read here can trigger recomposition, so no restart lambda is
		// registered.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ContentActionLambda(changed, 6, title));
		}
	}

	public static final long positionChange(PointerInputChange change, boolean ignoreConsumed) {
		long previous = PointerChanges.previousPosition(change);
		// The delta is discarded when the change was consumed and ignoreConsumed is false, giving
		// zero; with ignoreConsumed true the raw delta is returned either way.
		long delta = PointerChanges.minus(PointerChanges.position(change), previous);
		if (!ignoreConsumed && change.isConsumed()) {
			return 0L;
		}
		return delta;
	}

	public static final void DropdownField(String value, Function1 onValueChange, String label, int maxPerMinute, Function0 onDone,
			Composer composer, int changed, int defaults) {
		value.getClass();
		onValueChange.getClass();
		composer.startRestartGroup(1946321781);
		// Each parameter's change bits take three bits: value at 4 or 2, onValueChange at 32 or
		// 16, onDone at 16384 or 8192.
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		// Bit 0x10 of defaults means onDone was left out; its bits are then marked static with
		// 0x6000 and a remembered no-op lambda stands in below.
		int onDoneDefault = defaults & 0x10;
		Function0 onDoneAction;
		int dirtyAll;
		if (onDoneDefault != 0) {
			dirtyAll = dirty | 0x6000;
			onDoneAction = onDone;
		} else {
			onDoneAction = onDone;
			dirtyAll = dirty | (composer.changedInstance(onDone) ? 16384 : 8192);
		}
		// With every parameter unchanged (masked bits equal 9362) and the composer skipping, the
		// previous output is reused.
		if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Object empty = ComposerDefaults.EMPTY;
			if (onDoneDefault != 0) {
				Object defaultSlot = composer.rememberedValue();
				if (defaultSlot == empty) {
					defaultSlot = new NoOpLambda(17);
					composer.updateRememberedValue(defaultSlot);
				}
				onDoneAction = (Function0) defaultSlot;
			}
			// A remembered nullable Integer state; together with value it keys the launched effect
			// below, which restarts whenever either changes.
			Object pageSlot = composer.rememberedValue();
			if (pageSlot == empty) {
				pageSlot = StateHelpers.mutableState(null, SharedPolicies.structuralEquality);
				composer.updateRememberedValue(pageSlot);
			}
			State pageState = (MutableState) pageSlot;
			Integer page = (Integer) pageState.getValue();
			Object effectSlot = composer.rememberedValue();
			if (effectSlot == empty) {
				effectSlot = new StateEffectLambda(pageState, null, 6);
				composer.updateRememberedValue(effectSlot);
			}
			Function2 effect = (Function2) effectSlot;
			int valueDirty = dirtyAll & 0xe;
			ComposeEffects.launchedEffectPair(value, page, effect, composer);
			Modifier fillMaxWidth = androidx.compose.foundation.layout.c.a;
			boolean pageChanged = composer.changed((Integer) pageState.getValue());
			Object fieldStateSlot = composer.rememberedValue();
			// fieldState is rebuilt whenever the Integer state's value differs from the last
			// composition, so it wraps the latest value.
			if (pageChanged || fieldStateSlot == empty) {
				fieldStateSlot = new NumberFieldState((Integer) pageState.getValue());
				composer.updateRememberedValue(fieldStateSlot);
			}
			NumberFieldState fieldState = (NumberFieldState) fieldStateSlot;
			KeyboardOptions keyboardOptions = new InputOptions(7, maxPerMinute, 115).getOptions();
			// onDone's bits equal 16384 only when it changed, so the remembered keyboard action is
			// rebuilt only then or on first composition.
			int onDoneChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
			Object doneSlot = composer.rememberedValue();
			if (onDoneChanged != 0 || doneSlot == empty) {
				doneSlot = new InvokeLambda(1, onDoneAction);
				composer.updateRememberedValue(doneSlot);
			}
			Function1 onDoneKey = (Function1) doneSlot;
			KeyboardActions keyboardActions = new KeyboardActions(onDoneKey, null, null, null, null, null);
			RoundedCornerShape shape = ShapeFactory.roundedCornerShape(12.0F);
			// The change handler is rebuilt when value (bits 4) or onValueChange (bits 32)
			// changed; it also captures the Integer state.
			int valueChanged = (valueDirty == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
			Object changeSlot = composer.rememberedValue();
			if (valueChanged != 0 || changeSlot == empty) {
				changeSlot = new ValueChangeLambda(onValueChange, value, pageState, 5);
				composer.updateRememberedValue(changeSlot);
			}
			TextFields.outlinedTextField(value, (Function1) changeSlot, fillMaxWidth, false, null,
					ComposeLambdas.composableLambda(1613218587, new ContentActionLambda(label, 5), composer), null, null, null, null, false,
					fieldState, keyboardOptions, keyboardActions, true, 0, 0, shape, null, composer, valueDirty | 0x180180, 12582912, 6045624);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block receives onDoneAction, which is the remembered no-op when onDone
			// was left out.
			scope.updateScope(new LibraryLoadAction(value, onValueChange, label, maxPerMinute, (Callback) onDoneAction, changed, defaults));
		}
	}

	public static final List readSegments(SQLiteStatement cursor) {
		// Column positions are looked up once by name, then every remaining row becomes a
		// ForeignKeyEntry with id and seq narrowed to int, and the list is sorted by
		// ForeignKeyEntry's natural order. The statement is read to its end but not closed here.
		int idColumn = RangeMath.findColumnIndex(cursor, "id");
		int seqColumn = RangeMath.findColumnIndex(cursor, "seq");
		int fromColumn = RangeMath.findColumnIndex(cursor, "from");
		int toColumn = RangeMath.findColumnIndex(cursor, "to");
		ListBuilder entries = ListFactory.newBuilder();

		while (cursor.step()) {
			entries.add(new ForeignKeyEntry((int) cursor.getLong(idColumn), (int) cursor.getLong(seqColumn), cursor.getText(fromColumn),
					cursor.getText(toColumn)));
		}

		return ListUtils.sorted(ListFactory.build(entries));
	}

	public static final void ScreenContainer(ComposableLambda content, Composer composer, int changed) {
		composer.startRestartGroup(-158472228);
		// Only content's change bits matter; with them at 2 and the composer skipping, the
		// previous output is reused.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The outer box gets the background color and safe-drawing insets padding and centers
			// its child; ClickLambda(3, 13) is attached through ModifierHelpers.withHandler.
			Modifier background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
					SchemeColors.background(composer, 0), RectangleShapeKt.getRectangleShape());
			WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
			Modifier boxModifier = ModifierHelpers.withHandler(
					WindowInsetsPaddingKt.windowInsetsPadding(background, insetsCache.current(composer, 0).getSafeDrawing()), new ClickLambda(3, 13));
			MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ModifierHelpers.materialize(composer, boxModifier);
			ComposeUiNodes.companion.getClass();
			Function0 factory = NodeSetters.constructor;
			// Node protocol: startNode, then createNode while inserting or useNode when reusing;
			// the setters push the measure policy, composition locals and modifier, and the key
			// hash only when inserting or when it differs from the remembered one.
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
			Updaters.set(composer, setMeasurePolicy, boxPolicy);
			Function2 setLocalMap = NodeSetters.setLocalMap;
			Updaters.set(composer, setLocalMap, localMap);
			Function2 setKeyHash = NodeSetters.setKeyHash;
			if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
				Shared.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
			}

			Function2 setModifier = NodeSetters.setModifier;
			Updaters.set(composer, setModifier, boxMaterialized);
			// The inner column scrolls vertically with a remembered scroll state and centers its
			// children both ways; content runs inside it with ColumnScopeInstance.
			Modifier columnModifier = androidx.compose.foundation.layout.a.j(ScrollHelpers.verticalScroll(
					androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.a, 520.0F),
					ScrollHelpers.rememberScroll(composer)), 24.0F, 28.0F);
			Alignment.Horizontal horizontal = Alignments.centerHorizontally;
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getCenter(), horizontal, composer, 54);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ModifierHelpers.materialize(composer, columnModifier);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Updaters.set(composer, setMeasurePolicy, columnPolicy);
			Updaters.set(composer, setLocalMap, columnLocalMap);
			if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
				Shared.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}

			Updaters.set(composer, setModifier, columnMaterialized);
			content.invoke(ColumnScopeInstance.INSTANCE, composer, 54);
			// The two endNode calls close the column and then the box, matching the two startNode
			// calls in reverse order.
			composer.endNode();
			composer.endNode();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ScreenContainerRestart(content, changed));
		}
	}

	public static final TableInfo.Index readIndexInfo(SQLiteConnection connection, String name, boolean unique) {
		SQLiteStatement cursor = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
		read: {
			TableInfo.Index info;
			try {
				int seqnoColumn = RangeMath.findColumnIndex(cursor, "seqno");
				int cidColumn = RangeMath.findColumnIndex(cursor, "cid");
				int nameColumn = RangeMath.findColumnIndex(cursor, "name");
				int descColumn = RangeMath.findColumnIndex(cursor, "desc");
				// If any expected column is missing from the result, the statement is closed and
				// null returned.
				if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
					break read;
				}

				LinkedHashMap columnsBySeq = new LinkedHashMap<>();
				LinkedHashMap ordersBySeq = new LinkedHashMap<>();

				while (cursor.step()) {
					// SQLite's index_xinfo reports a negative cid for the rowid or an expression
					// key, so those rows are skipped.
					if ((int) cursor.getLong(cidColumn) < 0) {
						continue;
					}

					int seqno = (int) cursor.getLong(seqnoColumn);
					String columnName = cursor.getText(nameColumn);
					// A desc value above zero means descending order.
					String order = cursor.getLong(descColumn) > 0L ? "DESC" : "ASC";
					columnsBySeq.put(seqno, columnName);
					ordersBySeq.put(seqno, order);
				}

				// Both maps use seqno as key, and each entry list is sorted with EntryComparator
				// before its values are taken.
				Iterable sortedColumns = ListUtils.sortedWith((Iterable) columnsBySeq.entrySet(), new EntryComparator(16));
				ArrayList columnNames = new ArrayList<>(CollectionSizer.sizeOrDefault(sortedColumns, 10));
				for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
					columnNames.add((String) entry.getValue());
				}

				List columns = ListUtils.toList(columnNames);
				Iterable sortedOrders = ListUtils.sortedWith((Iterable) ordersBySeq.entrySet(), new EntryComparator(17));
				ArrayList orderNames = new ArrayList<>(CollectionSizer.sizeOrDefault(sortedOrders, 10));
				for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
					orderNames.add((String) entry.getValue());
				}

				List orders = ListUtils.toList(orderNames);
				info = new TableInfo.Index(name, unique, columns, orders);
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					Closeables.closeFinally(cursor, e);
				}
			}

			Closeables.closeFinally(cursor, null);
			return info;
		}

		Closeables.closeFinally(cursor, null);
		return null;
	}

	public static final void AccountSwitchScreen(Function0 onCompleted, Function0 secondaryAction, Function0 primaryAction, String accountName,
			AccountActivationViewModel viewModel, Composer composer, int changed) {
		onCompleted.getClass();
		secondaryAction.getClass();
		primaryAction.getClass();
		composer.startRestartGroup(-2037481965);
		// 0x2000 marks the viewModel parameter's bits; dirtyWithoutModel later clears that slot
		// with ~0xe000.
		int dirty = changed | (composer.changedInstance(onCompleted) ? 4 : 2) | (composer.changedInstance(secondaryAction) ? 32 : 16)
				| (composer.changedInstance(primaryAction) ? 256 : 128) | (composer.changed(accountName) ? 2048 : 1024) | 0x2000;
		AccountActivationViewModel current;
		if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			current = viewModel;
		} else {
			composer.startDefaults();
			int dirtyWithoutModel;
			AccountActivationViewModel model;
			// Bit 1 of changed with valid defaults keeps the caller's viewModel; otherwise the
			// model comes from the current ViewModelStoreOwner, with its default creation extras
			// when it provides them and EmptyExtras otherwise, and the viewModel argument goes
			// unused.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				dirtyWithoutModel = dirty & ~0xe000;
				model = viewModel;
			} else {
				composer.startReplaceableGroup(1729797275);
				ViewModelStoreOwner owner = ViewModelOwners.current(composer);
				if (owner == null) {
					ErrorReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
						? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
				ViewModel created = ViewModels.viewModel(Reflection.factory.getOrCreateKotlinClass(AccountActivationViewModel.class), owner, extras, composer);
				composer.endReplaceGroup();
				model = (AccountActivationViewModel) created;
				dirtyWithoutModel = dirty & ~0xe000;
			}
			composer.endDefaults();
			// Email, token and status flows are collected as state; reading statusState below
			// subscribes this composition to status changes.
			State emailState = StateHelpers.collectAsState(model.getEmail(), composer);
			State passwordState = StateHelpers.collectAsState(model.getToken(), composer);
			State statusState = StateHelpers.collectAsState(model.getState(), composer);
			FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.localFocusManager);
			SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocals.localKeyboardController);
			LoginState status = (LoginState) statusState.getValue();
			// The status effect is rebuilt when onCompleted changed (bits equal 4) or the status
			// State object differs, and relaunched whenever the status value changes.
			boolean effectChanged = (dirtyWithoutModel & 0xe) == 4 | composer.changed(statusState);
			Object effectSlot = composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			if (effectChanged || effectSlot == empty) {
				effectSlot = new StatusEffectLambda(onCompleted, statusState, null, 1);
				composer.updateRememberedValue(effectSlot);
			}
			ComposeEffects.launchedEffect(composer, (Function2) effectSlot, status);
			// The two replace-group keys keep the dialog branch and the empty branch in separate
			// slots, so remembered values in one never serve the other.
			if ((LoginState) statusState.getValue() instanceof OwnerMismatch) {
				composer.startReplaceGroup(-2146575670);
				boolean modelChanged = composer.changedInstance(model);
				Object cancelSlot = composer.rememberedValue();
				// The dismiss action is a bound reference to the model's cancelAccountSwitch,
				// rebuilt when the model instance changes; two composable lambdas over the model
				// fill the dialog's other slots.
				if (modelChanged || cancelSlot == empty) {
					cancelSlot = new BoundFunctionReference(0, model, AccountActivationViewModel.class, "cancelAccountSwitch",
							"cancelAccountSwitch()V", 0, 17);
					composer.updateRememberedValue(cancelSlot);
				}
				ArrayEquality.alertDialog((Function0) (KFunction) cancelSlot,
						ComposeLambdas.composableLambda(-1158612896, new AccountSwitchLambda(model, 0), composer), null,
						ComposeLambdas.composableLambda(1366882786, new AccountSwitchLambda(model, 1), composer), null,
						ComposeLambdas.dialogTitle, ComposeLambdas.dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
			} else {
				composer.startReplaceGroup(2144840111);
			}
			composer.endReplaceGroup();
			// current is set here for the restart block; on the skip path it keeps the passed-in
			// viewModel.
			ScreenContainer(ComposeLambdas.composableLambda(-1307525352, new AuthScreenLambda(accountName, current = model, keyboard,
					focusManager, (Callback) primaryAction::invoke, (Callback) secondaryAction::invoke, statusState, emailState, passwordState), composer), composer, 6);
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new AccountSwitchRestart(onCompleted, secondaryAction, primaryAction, accountName, current, changed, 6));
		}
	}

	public static final void runBlockingUninterrupted(Function2 block) {
		// Clears the thread's pending interrupt flag first, since runBlocking reacts to an
		// interrupted thread; the flag is not restored afterwards.
		Thread.interrupted();
		CoroutineHelpers.runBlocking(new BlockingLambda(block, null, 14));
	}

	public static final void LibraryInfoItem(LibraryInfo info, Function0 onClose, Composer composer, int changed) {
		onClose.getClass();
		composer.startRestartGroup(1981580843);
		// info is compared by ordinal, so an equal ordinal counts as unchanged.
		int dirty = (composer.changed(info.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16);
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The movable group keyed by info gives each library its own remembered state in
			// LibraryScreen, which receives info's and onClose's change bits through dirty & 0x7e.
			composer.startMovableGroup(1628682429, info);
			LibraryScreen(info, onClose, composer, dirty & 0x7e);
			composer.endReplaceGroup();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ActionInvoker(info, (Callback) onClose, changed, 1));
		}
	}

	public static Set singletonSet(Object element) {
		// Collections.singleton gives an immutable one-element set and accepts null as the
		// element.
		Set set = Collections.singleton(element);
		set.getClass();
		return set;
	}

	public static final void PdfViewer(int changed, Composer composer, Modifier modifier, ArchiveLibrary documents, String documentId) {
		SharedPolicies policy = SharedPolicies.structuralEquality;
		composer.startRestartGroup(836481997);
		// documents' bits are 4 or 2 and documentId's 32 or 16; idDirty == 32 below means
		// documentId changed.
		int dirty = changed | (composer.changedInstance(documents) ? 4 : 2) | (composer.changed(documentId) ? 32 : 16);
		if ((dirty & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			int idDirty = dirty & 0x70;
			// Each per-document state is recreated when documentId changes, so another document
			// starts with no renderer, descriptor, error or bitmap and at page 0.
			int rendererKeyChanged = idDirty == 32 ? 1 : 0;
			Object rendererSlot = composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			if (rendererKeyChanged != 0 || rendererSlot == empty) {
				rendererSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(rendererSlot);
			}
			MutableState rendererState = (MutableState) rendererSlot;
			int descriptorKeyChanged = idDirty == 32 ? 1 : 0;
			Object descriptorSlot = composer.rememberedValue();
			if (descriptorKeyChanged != 0 || descriptorSlot == empty) {
				descriptorSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(descriptorSlot);
			}
			MutableState descriptorState = (MutableState) descriptorSlot;
			int errorKeyChanged = idDirty == 32 ? 1 : 0;
			Object errorSlot = composer.rememberedValue();
			if (errorKeyChanged != 0 || errorSlot == empty) {
				errorSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(errorSlot);
			}
			MutableState errorState = (MutableState) errorSlot;
			int pageKeyChanged = idDirty == 32 ? 1 : 0;
			Object pageSlot = composer.rememberedValue();
			if (pageKeyChanged != 0 || pageSlot == empty) {
				pageSlot = ScrollHelpers.mutableInt(0);
				composer.updateRememberedValue(pageSlot);
			}
			MutableIntState pageState = (MutableIntState) pageSlot;
			int bitmapKeyChanged = idDirty == 32 ? 1 : 0;
			Object bitmapSlot = composer.rememberedValue();
			if (bitmapKeyChanged != 0 || bitmapSlot == empty) {
				bitmapSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(bitmapSlot);
			}
			MutableState bitmapState = (MutableState) bitmapSlot;
			// The load effect is rebuilt when documents, documentId, context or any of the three
			// state objects changed; it is launched keyed on documentId, so it reruns per
			// document.
			boolean loadChanged = composer.changedInstance(documents) | idDirty == 32 | composer.changedInstance(context) | composer.changed(descriptorState)
					| composer.changed(rendererState) | composer.changed(errorState);
			Object loadSlot = composer.rememberedValue();
			MutableState renderer;
			Object loadEffect;
			if (!loadChanged && loadSlot != empty) {
				renderer = rendererState;
				loadEffect = loadSlot;
			} else {
				loadEffect = new PdfLoadEffect(documents, documentId, context, descriptorState, renderer = rendererState, errorState, null);
				composer.updateRememberedValue(loadEffect);
			}
			ComposeEffects.launchedEffect(composer, (Function2) loadEffect, documentId);
			// DisposeLambda, keyed on documentId, gets the renderer, descriptor and bitmap states,
			// so its dispose runs when documentId changes or the viewer leaves composition.
			boolean disposeChanged = composer.changed(renderer) | composer.changed(descriptorState) | composer.changed(bitmapState);
			Object disposeSlot = composer.rememberedValue();
			if (disposeChanged || disposeSlot == empty) {
				disposeSlot = new DisposeLambda(renderer, descriptorState, bitmapState, 2);
				composer.updateRememberedValue(disposeSlot);
			}
			ComposeEffects.disposableEffect(documentId, (Function1) disposeSlot, composer);
			PdfRenderer currentRenderer = (PdfRenderer) renderer.getValue();
			Integer pageIndex = pageState.getIntValue();
			boolean renderChanged = composer.changed(renderer) | composer.changed(pageState) | composer.changed(bitmapState);
			Object renderSlot = composer.rememberedValue();
			State bitmap;
			State rendererHolder;
			MutableIntState page;
			if (!renderChanged && renderSlot != empty) {
				bitmap = bitmapState;
				page = pageState;
				rendererHolder = renderer;
			} else {
				rendererHolder = renderer;
				RenderEffect renderEffect = new RenderEffect(rendererHolder, page = pageState, bitmap = bitmapState, null, 14);
				composer.updateRememberedValue(renderEffect);
				renderSlot = renderEffect;
			}
			// RenderEffect is relaunched whenever the renderer or the page index changes, and
			// receives the page and bitmap states.
			ComposeEffects.launchedEffectPair(currentRenderer, pageIndex, (Function2) renderSlot, composer);
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ModifierHelpers.materialize(composer, modifier);
			ComposeUiNodes.companion.getClass();
			Function0 factory = NodeSetters.constructor;
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
			Updaters.set(composer, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = NodeSetters.setLocalMap;
			Updaters.set(composer, setLocalMap, localMap);
			Function2 setKeyHash = NodeSetters.setKeyHash;
			if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
				Shared.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
			}

			Function2 setModifier = NodeSetters.setModifier;
			Updaters.set(composer, setModifier, columnMaterialized);
			// An error message, when set, is shown first in the scheme's error color.
			String error = (String) errorState.getValue();
			if (error == null) {
				composer.startReplaceGroup(1405443676);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1405443677);
				TextComposables.text(error, androidx.compose.foundation.layout.a.i(EmptyModifier.INSTANCE, 16.0F),
						SchemeColors.error(composer, 0), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						composer, 48, 0, 131064);
				composer.endReplaceGroup();
			}

			PdfRenderer shownRenderer = (PdfRenderer) rendererHolder.getValue();
			// Page controls appear only once a renderer exists.
			if (shownRenderer == null) {
				composer.startReplaceGroup(1405542597);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1405542598);
				Modifier fillMaxWidth = androidx.compose.foundation.layout.c.a;
				RowMeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getCenter(), Alignments.centerVertically, composer, 6);
				int rowKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier rowMaterialized = ModifierHelpers.materialize(composer, fillMaxWidth);
				composer.startNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				Updaters.set(composer, setMeasurePolicy, rowPolicy);
				Updaters.set(composer, setLocalMap, rowLocalMap);
				if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
					Shared.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
				}

				Updaters.set(composer, setModifier, rowMaterialized);
				boolean previousChanged = composer.changed(page);
				Object previousSlot = composer.rememberedValue();
				if (previousChanged || previousSlot == empty) {
					previousSlot = new PageStepLambda(page, 0);
					composer.updateRememberedValue(previousSlot);
				}

				// Previous is enabled only above page 0 and next only while page+1 is below the
				// page count; the label is 1-based, so page 0 of 12 shows '1 / 12'.
				ComposeEffects.iconButton((Function0) previousSlot, null, page.getIntValue() > 0, null, null, null, PdfIcons.previous, composer, 805306368, 506);
				TextComposables.text(page.getIntValue() + 1 + " / " + shownRenderer.getPageCount(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
						0, null, composer, 0, 0, 131070);
				boolean nextChanged = composer.changed(page);
				Object nextSlot = composer.rememberedValue();
				if (nextChanged || nextSlot == empty) {
					nextSlot = new PageStepLambda(page, 1);
					composer.updateRememberedValue(nextSlot);
				}

				ComposeEffects.iconButton((Function0) nextSlot, null, page.getIntValue() + 1 < shownRenderer.getPageCount(), null, null, null, PdfIcons.next,
						composer, 805306368, 506);
				composer.endNode();
				composer.endReplaceGroup();
			}

			Bitmap pageBitmap = (Bitmap) bitmap.getValue();
			if (pageBitmap == null) {
				composer.startReplaceGroup(1405838461);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1405838462);
				// The bitmap's content description is 1-based too, e.g. 'PDF page 1' for page 0.
				Layouts.image(BitmapPainters.of(pageBitmap), Shared.concat("PDF page ", page.getIntValue() + 1), androidx.compose.foundation.layout.c.c,
						composer, 384, 248);
				composer.endReplaceGroup();
			}

			// Closes the outer column; the row, when shown, was closed before its replace group
			// ended.
			composer.endNode();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new PdfViewerRestart(documents, documentId, modifier, changed));
		}
	}

	/**
	 * Canonicalises a host: text with a colon is parsed as IPv6 and printed in compressed form,
	 * anything else goes through IDN.toASCII and US lower-casing and is checked character by
	 * character; null marks a host that fails.
	 */
	public static final String normalizeHost(String host) {
		host.getClass();
		int i = 0;
		boolean hasColon = StringPadder.contains(host, ":", false);
		int longestRunStart = -1;
		if (hasColon) {
			InetAddress address;
			// Square brackets around the address are stripped only when both are present.
			if (StringSearch.startsWith(host, "[", false) && StringSearch.endsWith(host, "]", false)) {
				address = parseIpv6(1, host.length() - 1, host);
			} else {
				address = parseIpv6(0, host.length(), host);
			}

			// A host with a colon that does not parse as IPv6 gives null.
			if (address != null) {
				byte[] bytes = address.getAddress();
				if (bytes.length == 16) {
					// Find the longest run of zero groups to compress as "::".
					int longestRunLength = 0;
					int runEnd;
					for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
						for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {
						}
						int runLength = runEnd - runStart;
						// Only runs of at least two zero groups (4 bytes) count, and the strict
						// comparison keeps the first of equal runs: 2001:db8:0:0:1:0:0:1
						// compresses its first pair, giving 2001:db8::1:0:0:1.
						if (runLength > longestRunLength && runLength >= 4) {
							longestRunStart = runStart;
							longestRunLength = runLength;
						}
					}

					okio.Buffer buffer = new okio.Buffer();
					while (i < bytes.length) {
						// At the chosen run one separator is written and the run skipped; the next
						// group adds its own separator, giving '::', and a run reaching the end
						// writes the second one itself, as in '1::'. A leading run gives '::1' for
						// the loopback address.
						if (i == longestRunStart) {
							buffer.writeByte(58);
							i += longestRunLength;
							if (i == 16) {
								buffer.writeByte(58);
							}
							continue;
						}
						if (i > 0) {
							buffer.writeByte(58);
						}
						byte high = bytes[i];
						byte[] emptyBytes = HexUtil.EMPTY_BYTES;
						// Each group prints as lower-case hex without leading zeros, e.g. bytes
						// 0x0d, 0xb8 give db8.
						buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[i + 1] & 0xff);
						i += 2;
					}

					return buffer.readUtf8();
				}
				// InetAddress.getByAddress returns an IPv4 address for an IPv4-mapped input, so
				// such hosts come back in dotted form; any other length raises AssertionError.
				if (bytes.length != 4) {
					throw new AssertionError(Shared.quoted('\'', "Invalid IPv6 address: '", host));
				}
				return address.getHostAddress();
			}
		} else {
			try {
				// IDN.toASCII throws IllegalArgumentException for labels it cannot convert; that
				// is caught below and turned into null.
				String ascii = IDN.toASCII(host);
				ascii.getClass();
				Locale locale = Locale.US;
				locale.getClass();
				String lower = ascii.toLowerCase(locale);
				lower.getClass();
				// An empty result is rejected, as is any character at or below 31, at or above
				// 127, or found in the listed string of forbidden characters.
				if (lower.length() != 0) {
					int length = lower.length();

					for (int index = 0; index < length; index++) {
						char c = lower.charAt(index);
						if (ArrayEquality.compare(c, 31) <= 0 || ArrayEquality.compare(c, 127) >= 0
								|| StringPadder.indexOfChar(" #%/:?@[\\]", c, 0, 6) != -1) {
							return null;
						}
					}

					return lower;
				}
			} catch (IllegalArgumentException e) {
			}
		}

		return null;
	}

	public static final void LibraryScreen(LibraryInfo info, Function0 onClose, Composer composer, int changed) {
		SharedPolicies policy = SharedPolicies.structuralEquality;
		EmptyList emptyList = EmptyList.INSTANCE;
		composer.startRestartGroup(-659495295);
		int dirty = changed | (composer.changed(info.ordinal()) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			// One coroutine scope per composition, held by
			// CompositionScopedCoroutineScopeCanceller, which cancels it when the slot is
			// forgotten.
			Object scopeSlot = composer.rememberedValue();
			Object empty = ComposerDefaults.EMPTY;
			if (scopeSlot == empty) {
				CoroutineScope created = ComposeEffects.coroutineScope(composer);
				CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(created);
				composer.updateRememberedValue(holder);
				scopeSlot = holder;
			}

			CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
			// userId is the signed-in user's id or an empty string; the empty id skips the store
			// below and still keys the effects.
			UserInfo user = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentUserOrNull();
			String userId;
			if (user != null) {
				userId = user.getId();
			} else {
				userId = null;
			}

			if (userId == null) {
				userId = "";
			}

			// Access needs a locator, its access manager and access-state flow, and a
			// LicensedState whose tier lower-cased with Locale.ROOT is purchase, subscription,
			// admin or promo: tier 'Promo' passes, while 'trial' or any other state fails.
			ServiceLocator locator = ServiceLocator.instance;
			AccessManager accessManager;
			if (locator != null) {
				accessManager = locator.getNetworkMonitor();
			} else {
				accessManager = null;
			}

			StateFlow entitlementFlow;
			if (accessManager != null) {
				entitlementFlow = accessManager.getAccessState();
			} else {
				entitlementFlow = null;
			}

			State entitlementState;
			// Distinct replace groups for the flow and no-flow cases keep collectAsState's
			// remembered slots apart.
			if (entitlementFlow == null) {
				composer.startReplaceGroup(-1843540016);
				composer.endReplaceGroup();
				entitlementState = null;
			} else {
				composer.startReplaceGroup(1880193617);
				entitlementState = StateHelpers.collectAsState(entitlementFlow, composer);
				composer.endReplaceGroup();
			}

			AccessState entitlement;
			if (entitlementState != null) {
				entitlement = (AccessState) entitlementState.getValue();
			} else {
				entitlement = null;
			}

			boolean hasAccess;
			if (entitlement instanceof LicensedState) {
				Set sources = ArrayUtils.toSet(new String[]{"purchase", "subscription", "admin", "promo"});
				String source = ((LicensedState) entitlement).getTier().toLowerCase(Locale.ROOT);
				source.getClass();
				if (sources.contains(source)) {
					hasAccess = true;
				} else {
					hasAccess = false;
				}
			} else {
				hasAccess = false;
			}

			int infoDirty = dirty & 0xe;
			// The documents library is recreated when info (bits 4) or userId changes; its
			// disposable effect, keyed on the instance, receives MatchMapper(18, documents), so
			// the effect's dispose runs for the old instance when it is replaced.
			boolean documentsChanged = infoDirty == 4 | composer.changed(userId);
			Object documentsSlot = composer.rememberedValue();
			if (documentsChanged || documentsSlot == empty) {
				documentsSlot = new ArchiveLibrary(context, info);
				composer.updateRememberedValue(documentsSlot);
			}

			ArchiveLibrary documents = (ArchiveLibrary) documentsSlot;
			boolean closeChanged = composer.changedInstance(documents);
			Object closeSlot = composer.rememberedValue();
			if (closeChanged || closeSlot == empty) {
				closeSlot = new MatchMapper(18, documents);
				composer.updateRememberedValue(closeSlot);
			}

			ComposeEffects.disposableEffect(documents, (Function1) closeSlot, composer);
			int repositoryChanged = infoDirty == 4 ? 1 : 0;
			Object repositorySlot = composer.rememberedValue();
			// The downloader is looked up in LibraryDownloader.downloaders by info and looked up
			// again only when info changes.
			if (repositoryChanged != 0 || repositorySlot == empty) {
				LinkedHashMap instances = LibraryDownloader.downloaders;
				repositorySlot = instances.get(info);
				composer.updateRememberedValue(repositorySlot);
			}

			LibraryDownloader repository = (LibraryDownloader) repositorySlot;
			LibraryDownloadState libraryState = (LibraryDownloadState) StateHelpers.collectAsState(repository.state, composer).getValue();
			// Download state recorded for another user is dropped and replaced by a newly built
			// LibraryDownloadState, so a previous account's state is not shown.
			if (!ArrayEquality.areEqual(libraryState.owner, userId)) {
				libraryState = null;
			}

			if (libraryState == null) {
				libraryState = new LibraryDownloadState(1023, null, null, false);
			}

			boolean storeChanged = infoDirty == 4 | composer.changed(userId);
			Object storeSlot = composer.rememberedValue();
			if (storeChanged || storeSlot == empty) {
				LibraryStore store;
				// A store is opened only for a non-blank user id; otherwise null is remembered,
				// and the article content receives that null.
				if (!StringPadder.isBlank(userId)) {
					ConcurrentHashMap cache = LibraryStore.instances;
					store = LibraryStore.libraryStoreFor(context, userId, info);
				} else {
					store = null;
				}
				composer.updateRememberedValue(store);
				storeSlot = store;
			}

			LibraryStore articleStore = (LibraryStore) storeSlot;
			boolean preferencesChanged = composer.changed(context) | infoDirty == 4;
			Object preferencesSlot = composer.rememberedValue();
			if (preferencesChanged || preferencesSlot == empty) {
				preferencesSlot = new ReferenceLibrarySync(context, info);
				composer.updateRememberedValue(preferencesSlot);
			}

			ReferenceLibrarySync preferences = (ReferenceLibrarySync) preferencesSlot;
			// progress and loadedState are remembered once and keep their values across info and
			// user changes.
			Object progressSlot = composer.rememberedValue();
			if (progressSlot == empty) {
				progressSlot = ScrollHelpers.mutableInt(0);
				composer.updateRememberedValue(progressSlot);
			}

			MutableIntState progress = (MutableIntState) progressSlot;
			Object loadedSlot = composer.rememberedValue();
			if (loadedSlot == empty) {
				loadedSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(loadedSlot);
			}

			MutableState loadedState = (MutableState) loadedSlot;
			boolean progressEffectChanged = composer.changed(userId) | composer.changedInstance(preferences);
			Object progressEffectSlot = composer.rememberedValue();
			if (progressEffectChanged || progressEffectSlot == empty) {
				progressEffectSlot = new RenderEffect(userId, preferences, progress, null);
				composer.updateRememberedValue(progressEffectSlot);
			}

			ComposeEffects.launchedEffect(composer, (Function2) progressEffectSlot, userId);
			// These four states restart empty whenever documents is replaced, while the query,
			// history, loading, error, sheet, entry, detail, two-pane and pending-link states
			// below are remembered once and survive that.
			boolean sectionsChanged = composer.changed(documents);
			Object sectionsSlot = composer.rememberedValue();
			if (sectionsChanged || sectionsSlot == empty) {
				sectionsSlot = StateHelpers.mutableState(emptyList, policy);
				composer.updateRememberedValue(sectionsSlot);
			}

			MutableState sectionsState = (MutableState) sectionsSlot;
			boolean resultsChanged = composer.changed(documents);
			Object resultsSlot = composer.rememberedValue();
			if (resultsChanged || resultsSlot == empty) {
				resultsSlot = StateHelpers.mutableState(emptyList, policy);
				composer.updateRememberedValue(resultsSlot);
			}

			MutableState resultsState = (MutableState) resultsSlot;
			boolean entriesChanged = composer.changed(documents);
			Object entriesSlot = composer.rememberedValue();
			if (entriesChanged || entriesSlot == empty) {
				entriesSlot = StateHelpers.mutableState(emptyList, policy);
				composer.updateRememberedValue(entriesSlot);
			}

			MutableState entriesState = (MutableState) entriesSlot;
			boolean selectedChanged = composer.changed(documents);
			Object selectedSlot = composer.rememberedValue();
			if (selectedChanged || selectedSlot == empty) {
				MutableState created = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(created);
				selectedSlot = created;
			}

			MutableState selectedArticleState = (MutableState) selectedSlot;
			Object querySlot = composer.rememberedValue();
			if (querySlot == empty) {
				querySlot = StateHelpers.mutableState("", policy);
				composer.updateRememberedValue(querySlot);
			}

			MutableState queryState = (MutableState) querySlot;
			Object historySlot = composer.rememberedValue();
			if (historySlot == empty) {
				historySlot = StateHelpers.mutableState(emptyList, policy);
				composer.updateRememberedValue(historySlot);
			}

			MutableState historyState = (MutableState) historySlot;
			Object loadingSlot = composer.rememberedValue();
			if (loadingSlot == empty) {
				loadingSlot = StateHelpers.mutableState(Boolean.FALSE, policy);
				composer.updateRememberedValue(loadingSlot);
			}

			MutableState loadingState = (MutableState) loadingSlot;
			Object errorSlot = composer.rememberedValue();
			if (errorSlot == empty) {
				errorSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(errorSlot);
			}

			MutableState errorState = (MutableState) errorSlot;
			Object sheetSlot = composer.rememberedValue();
			if (sheetSlot == empty) {
				sheetSlot = StateHelpers.mutableState(Boolean.FALSE, policy);
				composer.updateRememberedValue(sheetSlot);
			}

			MutableState sheetVisibleState = (MutableState) sheetSlot;
			Object selectedEntrySlot = composer.rememberedValue();
			if (selectedEntrySlot == empty) {
				selectedEntrySlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(selectedEntrySlot);
			}

			MutableState selectedEntryState = (MutableState) selectedEntrySlot;
			Object detailSlot = composer.rememberedValue();
			if (detailSlot == empty) {
				detailSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(detailSlot);
			}

			MutableState detailState = (MutableState) detailSlot;
			boolean wideLayout;
			// A width of 700 dp or more is wide; twoPaneState takes it only as its first value,
			// while wideLayout is read again on each composition.
			if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp >= 700) {
				wideLayout = true;
			} else {
				wideLayout = false;
			}

			Object twoPaneSlot = composer.rememberedValue();
			if (twoPaneSlot == empty) {
				twoPaneSlot = StateHelpers.mutableState(wideLayout, policy);
				composer.updateRememberedValue(twoPaneSlot);
			}

			MutableState twoPaneState = (MutableState) twoPaneSlot;
			Object pendingLinkSlot = composer.rememberedValue();
			if (pendingLinkSlot == empty) {
				pendingLinkSlot = StateHelpers.mutableState(null, policy);
				composer.updateRememberedValue(pendingLinkSlot);
			}

			MutableState pendingLinkState = (MutableState) pendingLinkSlot;
			boolean flag = (Boolean) composer.consume(AppLocals.localFlag);
			// firstEntry is the first pair of entries, or null for an empty list, and keys the
			// article load effect.
			Pair firstEntry = (Pair) ListUtils.firstOrNull((List) entriesState.getValue());
			boolean selectChanged = composer.changed(entriesState);
			Object selectSlot = composer.rememberedValue();
			if (selectChanged || selectSlot == empty) {
				selectSlot = new SelectArticleLambda(8, entriesState, selectedEntryState);
				composer.updateRememberedValue(selectSlot);
			}

			Function2 selectEntry = (Function2) selectSlot;
			boolean loadChanged = composer.changed(userId) | composer.changedInstance(repository) | composer.changedInstance(context);
			Object loadSlot = composer.rememberedValue();
			if (loadChanged || loadSlot == empty) {
				LibraryLoadEffect load = new LibraryLoadEffect(userId, repository, context, null, 0);
				composer.updateRememberedValue(load);
				loadSlot = load;
			}

			ComposeEffects.launchedEffect(composer, (Function2) loadSlot, userId);
			// The access effect restarts when the installed flag, access or userId changes; the
			// lambda holding the state objects is rebuilt when the download state, access, userId,
			// sections state or documents changed.
			Boolean enabled = libraryState.installed;
			Boolean access = hasAccess;
			boolean accessChanged = composer.changed(libraryState) | composer.changed(hasAccess) | composer.changed(userId) | composer.changed(sectionsState)
					| composer.changedInstance(documents);
			Object accessSlot = composer.rememberedValue();
			if (accessChanged || accessSlot == empty) {
				accessSlot = new QuestionLoader2(libraryState, hasAccess, userId, documents, loadingState, sectionsState, historyState, errorState);
				composer.updateRememberedValue(accessSlot);
			}

			ComposeEffects.launchedEffectTriple(enabled, access, userId, (Function2) accessSlot, composer);
			boolean articleChanged = composer.changedInstance(documents) | composer.changed(selectedArticleState) | composer.changed(firstEntry);
			Object articleSlot = composer.rememberedValue();
			if (articleChanged || articleSlot == empty) {
				articleSlot = new ArticleLoadEffect(documents, firstEntry, detailState, selectedArticleState, loadingState, errorState, null);
				composer.updateRememberedValue(articleSlot);
			}

			ComposeEffects.launchedEffect(composer, (Function2) articleSlot, firstEntry);
			// (dirty & 0x70) == 32 means onClose changed; the open handler captures onClose and
			// most of the screen states.
			boolean openChanged = composer.changedInstance(documents) | composer.changed(entriesState) | composer.changed(resultsState) | (dirty & 0x70) == 32;
			Object openSlot = composer.rememberedValue();
			if (openChanged || openSlot == empty) {
				OpenArticleLambda open = new OpenArticleLambda(documents, onClose, detailState, selectedEntryState, sheetVisibleState, entriesState,
						pendingLinkState, queryState, resultsState, 1);
				composer.updateRememberedValue(open);
				openSlot = open;
			}

			Function0 onBackPressed = (Function0) openSlot;
			boolean backChanged = composer.changed(onBackPressed);
			Object backSlot = composer.rememberedValue();
			if (backChanged || backSlot == empty) {
				backSlot = new BackLambda(3, onBackPressed);
				composer.updateRememberedValue(backSlot);
			}

			// backHandler receives a remembered BackLambda wrapping onBackPressed, rebuilt when
			// that handler changes.
			ComposeLambdas.backHandler(false, (Function0) backSlot, composer, 0, 1);
			Layouts.scaffold(null, ComposeLambdas.composableLambda(-2035532475,
					new ContentLambda6(onBackPressed, wideLayout, info, selectedArticleState, twoPaneState, sheetVisibleState, 1), composer),
					null, null, null, 0, 0L, 0L, null,
					ComposeLambdas.composableLambda(1668561296, new ReferenceArticleContent(userId, hasAccess, libraryState, documents, selectEntry,
							resultsState, selectedEntryState, loadingState, selectedArticleState, wideLayout, twoPaneState, pendingLinkState, flag,
							info, coroutineScope, articleStore, preferences, context, firstEntry, progress, loadedState, detailState, errorState,
							queryState, sectionsState, historyState), composer), composer, 0, 0, 509);
			// The bottom sheet opens only in narrow layouts, with the sheet flag set and an
			// article selected; its dismiss lambda is remembered once for sheetVisibleState.
			if ((Boolean) sheetVisibleState.getValue() && (LibraryArticle) selectedArticleState.getValue() != null && !wideLayout) {
				composer.startReplaceGroup(1880572144);
				Object dismissSlot = composer.rememberedValue();
				if (dismissSlot == empty) {
					dismissSlot = new DismissLambda(14, sheetVisibleState);
					composer.updateRememberedValue(dismissSlot);
				}

				Sheets.bottomSheet((Function0) dismissSlot, null, null, null, 0L, 0L, ComposeLambdas.composableLambda(-1922974533,
						new QuizAnimationLambda(selectedArticleState, pendingLinkState, sheetVisibleState, 2), composer), composer, 1572870, 62);
			} else {
				composer.startReplaceGroup(-1846701023);
			}

			composer.endReplaceGroup();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ActionInvoker(info, (Callback) onClose, changed, 0));
		}
	}

	public static final void SwitchRow(String title, boolean checked, boolean enabled, Function0 onClick, Composer composer, int changed) {
		composer.startRestartGroup(-678500224);
		int dirty = (composer.changed(title) ? 4 : 2) | changed;
		// The checked and enabled bits are computed only when the caller left them at 0; otherwise
		// the caller's bits are used as given.
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(checked) ? 32 : 16;
		}

		int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changed(enabled) ? 256 : 128) : dirty) | (composer.changedInstance(onClick) ? 2048 : 1024);
		if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier padding = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0F, 0.0F, 0.0F, 6.0F, 7);
			RoundedCornerShape shape = ShapeFactory.roundedCornerShape(12.0F);
			ProvidableCompositionLocal colorsLocal = ThemeColors.localColorScheme;
			BorderStroke border = ComposeEffects.borderStroke(1.0F, SchemeColors.outlineVariant(composer, 0));
			// dirtyAll >> 9 & 0xe moves onClick's bits (2048 or 1024) into the card's first
			// parameter slot, and dirtyAll & 0x380 keeps enabled's bits in the slot of the card's
			// third parameter.
			Cards.clickableCard(onClick, padding, enabled, shape, ModifierHelpers.cardColors(SchemeColors.surface(composer, 0), composer, 0),
					null, border, null, ComposeLambdas.composableLambda(-1897560469, new SwitchRowContent(title, checked, enabled), composer),
					composer, dirtyAll >> 9 & 0xe | 0x6000030 | dirtyAll & 0x380, 160);
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SwitchRowRestart(title, checked, enabled, onClick, changed));
		}
	}

	public static final SimpleType mergeTypes(SimpleType type, SimpleType abbreviation) {
		type.getClass();
		abbreviation.getClass();
		// Error types are returned unchanged; any other type is wrapped with abbreviation in an
		// AbbreviatedType.
		if (KotlinTypeKt.isError(type)) {
			return type;
		}
		return new AbbreviatedType(type, abbreviation);
	}

	public static final void submitLogin(SoftwareKeyboardController keyboard, FocusManager focusManager, AccountActivationViewModel viewModel) {
		// The keyboard is hidden and focus cleared before validation, so both happen even when a
		// check fails.
		if (keyboard != null) {
			keyboard.hide();
		}

		focusManager.clearFocus(false);
		MutableStateFlow status = viewModel.mutableStatus;
		String email = ((String) viewModel.getEmail().getValue()).toLowerCase(Locale.ROOT);
		email.getClass();
		String trimmedEmail = StringPadder.trim(email).toString();
		String password = (String) viewModel.getToken().getValue();
		// Checks run in order and the first failure sets its message as the status and returns
		// without launching.
		if (StringPadder.isBlank(trimmedEmail)) {
			ErrorState2 error = new ErrorState2("Email is required.");
			status.getClass();
			status.setValue(error);
			return;
		}
		if (!viewModel.emailPattern.matches(trimmedEmail)) {
			ErrorState2 error = new ErrorState2("Enter a valid email address.");
			status.getClass();
			status.setValue(error);
			return;
		}
		if (StringPadder.isBlank(password)) {
			ErrorState2 error = new ErrorState2("Password is required.");
			status.getClass();
			status.setValue(error);
			return;
		}
		// The loading status is set before the login coroutine is launched in the view model's
		// scope.
		LoginLoading loading = LoginLoading.INSTANCE;
		status.getClass();
		status.setValue(loading);
		CoroutineHelpers.launch(ModifierHelpers.viewModelScope(viewModel), null, new LoginLambda(viewModel, trimmedEmail, password, null, 12), 3);
	}

	public static final void setBoolState(MutableState state, boolean value) {
		state.setValue(value);
	}

	public static final void copyMultiMap(StringValuesBuilder target, StringValues source) {
		target.getClass();
		source.getClass();
		Iterator iterator = ((Set) source.entries()).iterator();

		// Appends every name with all its values; values already in target for that name are kept.
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			target.appendAll((String) entry.getKey(), (Iterable<String>) entry.getValue());
		}

	}

	public static final boolean isPressStart(PointerInputChange change) {
		boolean result;
		// Down edge only: not pressed before and pressed now; consumption is not checked.
		if (!change.getPreviousPressed() && change.getPressed()) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final boolean isReleaseUnconsumed(PointerInputChange change) {
		boolean result;
		// Up edge that no earlier handler consumed.
		if (!change.isConsumed() && change.getPreviousPressed() && !change.getPressed()) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final boolean isRelease(PointerInputChange change) {
		boolean result;
		// Up edge regardless of consumption.
		if (change.getPreviousPressed() && !change.getPressed()) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final MutableState collectPressedState(InteractionSource source, Composer composer) {
		Object stateSlot = composer.rememberedValue();
		Object empty = ComposerDefaults.EMPTY;
		// The Boolean state starts false and is remembered once; a new source only relaunches the
		// InteractionCollector effect, which receives the same state object.
		if (stateSlot == empty) {
			stateSlot = StateHelpers.mutableState(Boolean.FALSE, SharedPolicies.structuralEquality);
			composer.updateRememberedValue(stateSlot);
		}

		MutableState state = (MutableState) stateSlot;
		boolean sourceChanged = composer.changed(source);
		Object collectorSlot = composer.rememberedValue();
		if (sourceChanged || collectorSlot == empty) {
			collectorSlot = new InteractionCollector(source, state, null, 2);
			composer.updateRememberedValue(collectorSlot);
		}

		ComposeEffects.launchedEffect(composer, (Function2) collectorSlot, source);
		return state;
	}

	public static final boolean containsPoint(Rect rect, float x, float y) {
		float left = rect.getLeft();
		// Edges count as inside on all four sides; a NaN coordinate fails every comparison and
		// gives false.
		if (x <= rect.getRight() && left <= x) {
			float top = rect.getTop();
			if (y <= rect.getBottom() && top <= y) {
				return true;
			}
		}

		return false;
	}

	// Parses the IPv6 text in input[pos, limit), including an embedded IPv4 tail; null when malformed.
	public static final InetAddress parseIpv6(int pos, int limit, String input) {
		try {
			byte[] address = new byte[16];
			// b is the next byte to write, two per group; compress is the byte offset just after
			// the group '::' stands for, or -1; groupOffset is where the current group's text
			// starts.
			int b = 0;
			int compress = -1;
			int groupOffset = -1;
			while (pos < limit) {
				// Input left after all 16 bytes are filled means too many groups.
				if (b == 16) {
					return null;
				}
				int afterColons = pos + 2;
				// '::' may appear once. It counts for at least one zero group, hence b += 2 before
				// compress is recorded; at the end of input it finishes the loop.
				if (afterColons <= limit && StringSearch.startsWithAt(pos, input, "::", false)) {
					if (compress != -1) {
						return null;
					}
					b += 2;
					compress = b;
					if (afterColons == limit) {
						break;
					}
					groupOffset = afterColons;
				} else {
					// After the first group each group needs a ':' before it; a '.' instead means
					// the group just read was the first IPv4 octet.
					if (b != 0) {
						if (!StringSearch.startsWithAt(pos, input, ":", false)) {
							if (StringSearch.startsWithAt(pos, input, ".", false)) {
								int addressOffset;
								int ipv4Start = addressOffset = b - 2;
								int end;
								for (; groupOffset < limit; groupOffset = end) {
									if (addressOffset == 16) {
										return null;
									}
									if (addressOffset != ipv4Start) {
										if (input.charAt(groupOffset) != '.') {
											return null;
										}
										groupOffset++;
									}
									int octet = 0;
									for (end = groupOffset; end < limit; end++) {
										char c = input.charAt(end);
										if (ArrayEquality.compare(c, 48) < 0 || ArrayEquality.compare(c, 57) > 0) {
											break;
										}
										if (octet == 0 && groupOffset != end) {
											return null;
										}
										octet = octet * 10 + c - 48;
										if (octet > 255) {
											return null;
										}
									}
									if (end - groupOffset == 0) {
										return null;
									}
									address[addressOffset] = (byte) octet;
									addressOffset++;
								}
								// The tail must fill exactly four bytes, ending the loop with b
								// advanced past them.
								if (addressOffset == b + 2) {
									b += 2;
									break;
								}
							}
							return null;
						}
						pos++;
					}
					groupOffset = pos;
				}
				int value = 0;
				// A group is one to four hex digits read big-endian: 'db8' gives 0x0d, 0xb8; five
				// digits or none make the input malformed.
				for (pos = groupOffset; pos < limit; pos++) {
					int digit = HexUtil.hexDigit(input.charAt(pos));
					if (digit == -1) {
						break;
					}
					value = (value << 4) + digit;
				}
				int groupLength = pos - groupOffset;
				if (groupLength == 0 || groupLength > 4) {
					return null;
				}
				int next = b + 1;
				address[b] = (byte) (0xff & value >>> 8);
				b += 2;
				address[next] = (byte) (value & 0xff);
			}
			// Without '::' exactly eight groups are needed. With it, the bytes after compress move
			// to the end and the gap is zero-filled: '::1' writes its group to bytes 2 and 3,
			// which move to 14 and 15, leaving zeros before.
			if (b != 16) {
				if (compress == -1) {
					return null;
				}
				int tail = b - compress;
				System.arraycopy(address, compress, address, 16 - tail, tail);
				Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
			}
			return InetAddress.getByAddress(address);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Decrypts a chunked AES-GCM "QBO1" stream into output and returns the hex SHA-256 of the plaintext.
	public static String decryptQbo(InputStream input, OutputStream output, byte[] key, String packageId, String entryName, String entryTag)
			throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		packageId.getClass();
		DataInputStream data = new DataInputStream(input);
		byte[] magic = new byte[4];
		// Header: four magic bytes in charset x10.b, a version byte and an algorithm byte that
		// must both be 1, a chunk size from 1 to 4194304 (4 MiB), a non-negative total plaintext
		// size, then an 8-byte nonce prefix.
		data.readFully(magic);
		byte[] expectedMagic = "QBO1".getBytes(x10.b);
		expectedMagic.getClass();
		if (Arrays.equals(magic, expectedMagic)) {
			if (data.readUnsignedByte() == 1) {
				if (data.readUnsignedByte() == 1) {
					int chunkSize = data.readInt();
					if (1 <= chunkSize && chunkSize < 4194305) {
						long totalSize = data.readLong();
						if (totalSize >= 0L) {
							byte[] noncePrefix = new byte[8];
							data.readFully(noncePrefix);
							MessageDigest digest = MessageDigest.getInstance("SHA-256");
							long remaining = totalSize;
							int chunkIndex = 0;
							// Each chunk holds min(chunkSize, remaining) plaintext bytes plus a
							// 16-byte GCM tag. Chunk size 65536 and total 150000 give three chunks
							// of 65536, 65536 and 18928 plaintext bytes, read as 65552, 65552 and
							// 18944. A total of 0 reads no chunk and yields the SHA-256 of
							// nothing.
							while (remaining > 0L) {
								int plainLength = (int) Math.min(chunkSize, remaining);
								int cipherLength = plainLength + 16;
								byte[] cipherText = new byte[cipherLength];
								data.readFully(cipherText);
								byte index0 = (byte) (chunkIndex >>> 24);
								byte index1 = (byte) (chunkIndex >>> 16);
								byte index2 = (byte) (chunkIndex >>> 8);
								byte index3 = (byte) chunkIndex;
								// The 12-byte nonce is the prefix followed by the big-endian chunk
								// index, so each chunk of a stream gets its own nonce.
								byte[] nonce = ArrayUtils.concat(noncePrefix, new byte[]{index0, index1, index2, index3});
								Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
								// Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag; the key must
								// have an AES length or init throws InvalidKeyException.
								cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
								// The additional data binds each chunk to its place: a fixed
								// header string, packageId, entryName (charset x10.b) and entryTag
								// each followed by a zero byte, then the 4-byte index and the
								// 8-byte big-endian total. Reordering, truncating or moving chunks
								// between entries changes these bytes, so doFinal fails
								// authentication.
								ByteArrayOutputStream aad = new ByteArrayOutputStream();
								Charset textCharset = x10.a;
								byte[] header = "QBPkg-v1\0".getBytes(textCharset);
								header.getClass();
								aad.write(header);
								byte[] idBytes = packageId.getBytes(textCharset);
								idBytes.getClass();
								aad.write(idBytes);
								aad.write(0);
								byte[] nameBytes = entryName.getBytes(x10.b);
								nameBytes.getClass();
								aad.write(nameBytes);
								aad.write(0);
								byte[] tagBytes = entryTag.getBytes(textCharset);
								tagBytes.getClass();
								aad.write(tagBytes);
								aad.write(0);
								aad.write(new byte[]{index0, index1, index2, index3});
								// The shift runs 56, 48 and so on down to 0, writing totalSize
								// most significant byte first.
								int shift = 56;
								int lastShift = RangeMath.alignProgressionStart(56, 0, -8);
								if (lastShift <= 56) {
									while (true) {
										aad.write((int) (totalSize >>> shift) & 0xff);
										if (shift == lastShift) {
											break;
										}
										shift -= 8;
									}
								}
								byte[] aadBytes = aad.toByteArray();
								aadBytes.getClass();
								cipher.updateAAD(aadBytes);
								// doFinal throws AEADBadTagException, a BadPaddingException, on a
								// tag mismatch instead of returning that chunk's plaintext; chunks
								// verified earlier have already been written to output by then.
								byte[] plain = cipher.doFinal(cipherText);
								output.write(plain);
								digest.update(plain);
								plain.getClass();
								// Both buffers are zeroed once the plaintext is written and
								// hashed; the key array is not touched.
								Arrays.fill(plain, 0, plain.length, (byte) 0);
								Arrays.fill(cipherText, 0, cipherLength, (byte) 0);
								remaining -= (long) plainLength;
								chunkIndex++;
							}
							// Only end of stream right after the last chunk yields the hash; any
							// extra byte is reported as trailing data.
							if (data.read() == -1) {
								byte[] hash = digest.digest();
								hash.getClass();
								return toHexString(hash);
							}
							// Each failure reports a distinct code through
							// ErrorReporter.illegalArgument; the return null after it is reached
							// only if that call returns.
							ErrorReporter.illegalArgument("QBPKG_QBO_TRAILING_DATA");
							return null;
						}
						ErrorReporter.illegalArgument("QBPKG_QBO_SIZE_INVALID");
						return null;
					}
					ErrorReporter.illegalArgument("QBPKG_QBO_CHUNK_SIZE_INVALID");
					return null;
				}
				ErrorReporter.illegalArgument("QBPKG_QBO_ALGORITHM_INVALID");
				return null;
			}
			ErrorReporter.illegalArgument("QBPKG_QBO_VERSION_INVALID");
			return null;
		}
		ErrorReporter.illegalArgument("QBPKG_QBO_MAGIC_INVALID");
		return null;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so thrown is rethrown as is, checked or not, while callers need
		// no throws clause; the return type only lets them write throw sneakyThrow(e).
		throw (T) thrown;
	}

	/** A notice or error message of the auth screens in a tinted card (AuthFormsKt.MessageBanner). */
	public static final void messageBanner(String message, Composer composer, int changed) {
		// changed & 14 keeps only message's change bits for the call.
		AuthFormsKt.MessageBanner(message, composer, changed & 14);
	}

	/** The password field (DropdownField) under the name the sign-in and sign-up forms call. */
	public static final void passwordField(String value, Function1 onValueChange, String label, int imeAction, Callback onDone,
			Composer composer, int changed, int mask) {
		// imeAction goes into DropdownField's maxPerMinute parameter and mask into its defaults.
		DropdownField(value, onValueChange, label, imeAction, onDone, composer, changed, mask);
	}

	/** The reference library route: the library's screen, closed by onClose (LibraryScreen). */
	public static final void showLibrary(LibraryInfo info, Callback onClose, Composer composer, int changed) {
		LibraryScreen(info, onClose, composer, changed);
	}

	/** messageBanner under the name the password reset screen uses for its status message. */
	public static final void statusMessage(String message, Composer composer, int changed) {
		messageBanner(message, composer, changed);
	}

	/** setBoolState under the name the question loader uses. */
	public static final void setFlag(MutableState state, boolean value) {
		setBoolState(state, value);
	}

	/** javaClass under the name the view model factory uses. */
	public static final Class toJavaClass(KClass kClass) {
		return javaClass(kClass);
	}

	/** javaClass under the name the annotation lookup uses. */
	public static final Class kotlinClass(KClass kClass) {
		return javaClass(kClass);
	}

	/** collectPressedState under the name the highlight layer uses. */
	public static final MutableState observe(InteractionSource source, Composer composer) {
		return collectPressedState(source, composer);
	}

	/** The "Manage" rows' icon, the Filled.MoreVert icon (getMoreVertIcon). */
	public static final ImageVector manageIcon() {
		return getMoreVertIcon();
	}

	/** The bank card's manage button icon, the Filled.MoreVert icon (getMoreVertIcon). */
	public static final ImageVector getKey() {
		return getMoreVertIcon();
	}

	/** A topic row: SwitchRow under the name the question list uses. */
	public static final void labelChip(String title, boolean checked, boolean enabled, Callback onClick, Composer composer, int changed) {
		SwitchRow(title, checked, enabled, onClick, composer, changed);
	}

	/** The password field (DropdownField) under the name its restart block (LibraryLoadAction) calls. */
	public static final void showLibraryEntry(String value, Function1 onValueChange, String label, int imeAction, Callback onDone,
			Composer composer, int changed, int defaults) {
		DropdownField(value, onValueChange, label, imeAction, onDone, composer, changed, defaults);
	}

	/** LibraryScreen under the name its restart block (ActionInvoker, variant 0) calls. */
	public static final void runPrimary(LibraryInfo info, Callback onClose, Composer composer, int changed) {
		LibraryScreen(info, onClose, composer, changed);
	}

	/** LibraryInfoItem under the name its restart block (ActionInvoker, variant 1) calls. */
	public static final void runSecondary(LibraryInfo info, Callback onClose, Composer composer, int changed) {
		LibraryInfoItem(info, onClose, composer, changed);
	}

	/** PdfViewer under the name the reference article screen calls it by. */
	public static final void showMessage(int changed, Composer composer, Modifier modifier, ArchiveLibrary documents, String documentId) {
		PdfViewer(changed, composer, modifier, documents, documentId);
	}

    /** The list a kotlin ListBuilder built (ListBuilder.build()). */
    public static java.util.List toList(kotlin.collections.builders.ListBuilder builder) {
        return builder.build();
    }

	/** Icons.Filled.Lock of material-icons-core (ComposeContentLambda2 13 and its default). */
	public static final ImageVector lockIcon() {
		// Taken from the material icons library's Lock icon rather than this class's static icon
		// fields.
		return androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
	}
}
