/*
 * Renders a source HTML content block in Jetpack Compose, either as native rich text or inside an
 * embedded web view. renderSourceHtml asks extractParagraphBlocks whether the markup uses only
 * simple text and list tags. If it does, the parsed blocks go to RichTextRenderer. Otherwise it
 * builds a full HTML page with a content-security nonce, CSS derived from the text style and a
 * bundled highlight script, and hosts it through Android view interop. Both paths share a
 * selected-gallery state, and showGalleries opens a carousel dialog when that state names a
 * gallery with figures.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.text.MatchResult;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.domain.model.TextHighlight;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ImageContext;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HtmlBlockRenderer {
    /**
     * Composition local that renderSourceHtml reads and wraps in updated state before passing it
     * to the web view factory.
     */
    public static final StaticProvidableCompositionLocal defaultShape = HtmlBlockLocals.defaultShape;

    // ── Gallery rendering ───────────────────────────────────────────────
    public static void showGalleries(final List figures, final Callback onDismiss, Composer composer,
            final int changedFlags) {
        composer.startRestartGroup(93630612);
        // Builds the change mask with three bits per parameter. figures contributes 4 if changed
        // or 2 if not, and onDismiss contributes the same values shifted by three (32 or 16). Both
        // are merged with the caller's flags.
        int dirty = (composer.changed(figures) ? 4 : 2) | changedFlags | (composer.changed(onDismiss) ? 32 : 16);
        // Mask 19 covers bit 0 and the unchanged bit of both slots. A result of 18 means both
        // parameters carry the unchanged bit and bit 0 is clear, so the whole body is skipped.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty list draws nothing and returns early. It still registers a restarter, so a
            // later recomposition with new figures runs this function again.
            if (figures.isEmpty()) {
                final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ShowGalleriesRestarter(figures, onDismiss, changedFlags, 1));
                    return;
                }
                return;
            }

            boolean invalid = composer.changed(figures);
            Object it = composer.rememberedValue();
            // Cached across recompositions and rebuilt only when figures changes, so the carousel
            // state below keeps the same callback instance while the list is stable.
            if (invalid || it == ComposerCompanion.EMPTY) {
                it = new FigureCountLambda(2, figures);
                composer.updateRememberedValue(it);
            }
            Callback rememberedFigures = (Callback) it;
            final Saver contentView = CarouselScope.SAVER;
            final Object[] notInOneLargePanel = new Object[0];
            final Saver saver = CarouselScope.SAVER;

            // Keyed on constant values plus the callback instance, so in practice this wrapper is
            // rebuilt only when rememberedFigures is replaced.
            boolean invalid2 = composer.changed(0) | composer.changed(0.0f)
                    | composer.changedInstance(rememberedFigures);
            Object it2 = composer.rememberedValue();
            if (invalid2 || it2 == ComposerCompanion.EMPTY) {
                it2 = new WrappedLambda(3, rememberedFigures);
                composer.updateRememberedValue(it2);
            }
            Callback callback = (Callback) it2;

            // With an empty inputs array, the state is saved and restored through
            // CarouselScope.SAVER. callback only supplies the initial instance when nothing was
            // saved.
            final CarouselScope carouselState = (CarouselScope) SaveableStates.rememberSaveable(notInOneLargePanel,
                    saver, callback, composer, 0, 4);
            // Written on every composition, so a state restored by the saver also holds the
            // callback built for the current figures.
            carouselState.state.setValue(rememberedFigures);

            // Remembered without keys, so the coroutine scope is created once for this call site
            // rather than on each recomposition.
            Object it3 = composer.rememberedValue();
            if (it3 == ComposerCompanion.EMPTY) {
                final CoroutineScope repository = RepositoryFactory.createRepository(composer);
                HighlightHolder highlightHolder = new HighlightHolder(repository);
                composer.updateRememberedValue(highlightHolder);
                it3 = highlightHolder;
            }
            final CoroutineScope repository2 = ((HighlightHolder) it3).repository;

            // The dialog receives onDismiss directly plus three composable slots: one built around
            // onDismiss, one over figures and the carousel state, and one that also gets the
            // coroutine scope. Shifting dirty right by three and masking with 14 moves onDismiss's
            // change bits into the first parameter slot of this call.
            ComposeHelpers.showAlertDialog(onDismiss,
                    ComposableLambdas.composableLambda(1931908828,
                            new ScreenLambda(onDismiss, 10, (byte) 0), composer),
                    null, null, null,
                    ComposableLambdas.composableLambda(2071204576,
                            new ComposeBlock(9, figures, carouselState), composer),
                    ComposableLambdas.composableLambda(2106028513,
                            new ComposeContentLambda(figures, carouselState, repository2, 11),
                            composer),
                    null, 0L, 0L, 0L, 0L,
                    null, composer,
                    ((dirty >> 3) & 14) | 1769520, 16284);
        }
        // Registers how to re-invoke this function with the same arguments when state it read
        // changes.
        final ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ShowGalleriesRestarter(figures, onDismiss, changedFlags, 0));
        }
    }

    /**
     * Shows sourceHtml natively or in a web view, depending on extractParagraphBlocks, then opens
     * a gallery dialog when selectedGallery holds a key with figures. highlights feed both paths,
     * and regionId tags both the tool configuration and the native document id.
     */
    public static void renderSourceHtml(final ContentBlock.SourceHtml sourceHtml,
            final Modifier modifier, final TextStyle baseTextStyle, final long linkColor,
            final boolean isDarkTheme, final List<TextHighlight> highlights,
            final String regionId, Composer composer, final int changedFlags) {
        // Opening the bundled asset can throw a checked IOException. Catching every Throwable and
        // rethrowing it through sneakyThrow lets this method propagate it unchanged without
        // declaring it.
        try {
            composer.startRestartGroup(-440935451);
            int dirty;
            // The composer compares an argument itself only when the caller's slot for that
            // parameter is zero; otherwise the caller's bits are used as given. For example,
            // changedFlags & 6 == 4 keeps "changed" without any comparison.
            if ((6 & changedFlags) == 0) {
                dirty = (composer.changed(sourceHtml) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((48 & changedFlags) == 0) {
                dirty |= composer.changedInstance(modifier) ? 32 : 16;
            }
            if ((384 & changedFlags) == 0) {
                dirty |= composer.changedInstance(baseTextStyle) ? 256 : 128;
            }
            if ((3072 & changedFlags) == 0) {
                dirty |= composer.changed(linkColor) ? 2048 : 1024;
            }
            if ((24576 & changedFlags) == 0) {
                dirty |= composer.changed(isDarkTheme) ? 16384 : 8192;
            }
            if ((196608 & changedFlags) == 0) {
                dirty |= composer.changed(highlights) ? 131072 : 65536;
            }
            // regionId occupies the seventh slot, bits 19 to 21, which is why its changed value is
            // 1048576 and its unchanged value is 524288.
            int dirty2 = (1572864 & changedFlags) == 0
                    ? dirty | (composer.changedInstance(regionId) ? 1048576 : 524288)
                    : dirty;
            // 599186 is 0x92492, the unchanged bit set in each of the seven slots. Masking with
            // 599187 also checks bit 0, so equality means every argument is unchanged and nothing
            // forces recomposition.
            if ((dirty2 & 599187) == 599186 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // These three values are keyed on the sourceHtml instance. A different block
                // therefore resets the measured height to 1, clears the selected gallery and
                // re-parses the markup.
                boolean invalid = composer.changedInstance(sourceHtml);
                Object it = composer.rememberedValue();
                if (invalid || it == ComposerCompanion.EMPTY) {
                    it = MutableHolder.intStateOf(1);
                    composer.updateRememberedValue(it);
                }
                MutableIntState actualHeight = (MutableIntState) it;

                boolean invalid2 = composer.changedInstance(sourceHtml);
                Object it2 = composer.rememberedValue();
                if (invalid2 || it2 == ComposerCompanion.EMPTY) {
                    it2 = SnapshotStates.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(it2);
                }
                MutableState selectedGallery = (MutableState) it2;

                boolean invalid3 = composer.changedInstance(sourceHtml);
                Object it3 = composer.rememberedValue();
                if (invalid3 || it3 == ComposerCompanion.EMPTY) {
                    // Parsing runs only when the block changes, not on every recomposition. A null
                    // result selects the web view branch; a list selects native rendering.
                    it3 = extractParagraphBlocks(sourceHtml);
                    composer.updateRememberedValue(it3);
                }
                final List paragraphBlocks = (List) it3;

                if (paragraphBlocks == null) {
                    // Markup too complex for native rendering: show it in a web view.
                    composer.startReplaceGroup(-1896379131);
                    Density density = (Density) composer.consume(CompositionLocals.localDensity);
                    // Converts the pixel height held in actualHeight into dp; for example, 900 px
                    // at density 3.0 gives 300 dp.
                    float actualWidth = actualHeight.getIntValue() / density.getDensity();
                    DrawingTool drawingTool = (DrawingTool) composer.consume(ToolLocals.localDrawingTool);
                    ResultKeyHolder resultKeyHolder = (ResultKeyHolder) composer.consume(ToolLocals.localResultKeyHolder);
                    ToolType provider;
                    // Falls back to PAN when no drawing tool is provided or the tool reports no
                    // type, so provider is never null below.
                    if (drawingTool == null || (provider = drawingTool.getType()) == null) {
                        provider = ToolType.PAN;
                    }
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Wrapped in updated state so the web view callbacks read the latest shape
                    // without the factory being rebuilt.
                    MutableState shapeState = SnapshotStates.rememberUpdatedState(composer.consume(defaultShape), composer);

                    // Remembered without a key, so the asset is read once for this call site and
                    // is kept even when sourceHtml changes.
                    Object it4 = composer.rememberedValue();
                    if (it4 == ComposerCompanion.EMPTY) {
                        // Highlight script bundled with the app assets.
                        InputStream stream = context.getAssets().open("study-highlights.js");
                        Charset charset = CharsetConstants.UTF_8;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                        // On failure, closeFinally closes the reader with the original throwable
                        // before it propagates. On success, the reader is closed explicitly after
                        // reading.
                        try {
                            it4 = TextStreams.readText(bufferedReader);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(bufferedReader, e);
                            }
                        }
                        bufferedReader.close();
                        composer.updateRememberedValue(it4);
                    }
                    String str = (String) it4;

                    // A fresh random nonce is made per sourceHtml. The same value goes into the
                    // Content-Security-Policy and the script tag, so only that inline script is
                    // allowed to run.
                    boolean invalid5 = composer.changedInstance(sourceHtml);
                    Object it5 = composer.rememberedValue();
                    if (invalid5 || it5 == ComposerCompanion.EMPTY) {
                        it5 = UUID.randomUUID().toString();
                        composer.updateRememberedValue(it5);
                    }
                    String nonce = (String) it5;

                    // Tool configuration handed to the page as JSON: the tool id, mouseOnly (false
                    // when there is no drawing tool), the region id, and every highlight with its
                    // offsets, color and surrounding quote text.
                    JSONObject toolJson = new JSONObject();
                    toolJson.put("tool", provider.id);
                    toolJson.put("mouseOnly", drawingTool != null ? drawingTool.isMouseOnly() : false);
                    toolJson.put("region", regionId);
                    JSONArray highlightArray = new JSONArray();
                    for (TextHighlight highlight : highlights) {
                        JSONObject highlightJson = new JSONObject();
                        highlightJson.put("region", highlight.getRegionId());
                        highlightJson.put("start", highlight.getStartOffset());
                        highlightJson.put("end", highlight.getEndOffset());
                        highlightJson.put("color", highlight.getColor());
                        highlightJson.put("quote", highlight.getSelectedText());
                        highlightJson.put("prefix", highlight.getPrefixText());
                        highlightJson.put("suffix", highlight.getSuffixText());
                        String blockIdentityHint = highlight.getBlockIdentityHint();
                        // A missing identity hint is sent as an empty string, so every highlight
                        // object carries the identity key.
                        if (blockIdentityHint == null) {
                            blockIdentityHint = "";
                        }
                        highlightJson.put("identity", blockIdentityHint);
                        highlightArray.put(highlightJson);
                    }
                    toolJson.put("highlights", highlightArray);
                    // The latest JSON is kept in a state object, so highlight changes reach the
                    // view without recreating the factory.
                    MutableState highlightState = SnapshotStates.rememberUpdatedState(toolJson.toString(), composer);

                    // 3670016 masks regionId's slot and 1048576 is its changed value. The handler
                    // is therefore rebuilt when the region, the tool, its type or the result key
                    // holder changes.
                    boolean invalid6 = composer.changed(drawingTool) | (dirty2 & 3670016) == 1048576
                            | composer.changed(provider.ordinal()) | composer.changedInstance(resultKeyHolder);
                    Object it6 = composer.rememberedValue();
                    if (invalid6 || it6 == ComposerCompanion.EMPTY) {
                        ContentLambda4 toolEventHandler = new ContentLambda4(drawingTool, regionId, provider,
                                resultKeyHolder, 8);
                        composer.updateRememberedValue(toolEventHandler);
                        it6 = toolEventHandler;
                    }
                    MutableState toolHandlerState = SnapshotStates.rememberUpdatedState((Function1) it6, composer);

                    // The page string is rebuilt when the font scale changes. It is also rebuilt
                    // when sourceHtml changes, or when baseTextStyle (mask 896, changed 256),
                    // linkColor (7168, 2048) or isDarkTheme (57344, 16384) is reported changed.
                    float fontScale = density.getFontScale();
                    boolean htmlChanged = composer.changedInstance(sourceHtml);
                    int darkThemeBits = dirty2 & 57344;
                    boolean styleChanged = htmlChanged | (dirty2 & 896) == 256 | (dirty2 & 7168) == 2048
                            | darkThemeBits == 16384;
                    boolean invalid7 = composer.changed(fontScale) | styleChanged;
                    Object it7 = composer.rememberedValue();
                    if (invalid7 || it7 == ComposerCompanion.EMPTY) {
                        float sheetHeight = density.getFontScale();
                        // Drops the alpha byte and formats six hex digits for the body color rule;
                        // an ARGB value of 0xFF1684FF becomes "#1684FF".
                        String textColorHex = String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & ConstraintFactory.toArgb(linkColor))}, 1));
                        SpanStyle spanStyle = baseTextStyle.toSpanStyle();
                        float bodyFontSize = TextUnitUtils.fontSize(spanStyle);
                        Float localSpanStyle3 = bodyFontSize;
                        float zeroSpacing = 0.0f;
                        // Any non-finite or non-positive font size falls back to 16. The result is
                        // multiplied by the font scale, so 14 at scale 1.5 gives 21px.
                        if (!(Math.abs(bodyFontSize) <= 3.4028235E38f) || !(bodyFontSize > 0.0f)) {
                            localSpanStyle3 = null;
                        }
                        float touchPx3 = (localSpanStyle3 != null ? localSpanStyle3.floatValue() : 16.0f)
                                * sheetHeight;
                        float bodyFontSize2 = TextUnitUtils.lineHeight(baseTextStyle);
                        Float touchPx2 = bodyFontSize2;
                        // An invalid line height defaults to 1.5 times the unscaled font size.
                        // Dividing by sheetHeight undoes the scaling before it is applied again:
                        // font 16 at scale 1.25 gives a 20px size and a 30px line height.
                        if (!(Math.abs(bodyFontSize2) <= 3.4028235E38f)
                                || !(bodyFontSize2 > 0.0f)) {
                            touchPx2 = null;
                        }
                        float touchPx4 = (touchPx2 != null ? touchPx2.floatValue()
                                : touchPx3 / sheetHeight * 1.5f) * sheetHeight;
                        FontFamily fontFamily = spanStyle.getFontFamily();
                        // Only the generic serif and monospace families are recognized; every
                        // other family, including custom fonts, maps to sans-serif.
                        String bodyTextColor = ComposeHelpers.areEqual(fontFamily, FontFamilyType.SERIF) ? "serif"
                                : ComposeHelpers.areEqual(fontFamily, FontFamilyType.MONOSPACE) ? "monospace"
                                        : "sans-serif";
                        float bodyTextColor2 = TextUnitUtils.letterSpacing(spanStyle);
                        Float touchPx5 = bodyTextColor2;
                        // Unlike size and line height, letter spacing only has to be finite, so
                        // zero and negative values pass through. Non-finite values become 0.
                        if (!(Math.abs(bodyTextColor2) <= 3.4028235E38f)) {
                            touchPx5 = null;
                        }
                        float letterSpacingPx = (touchPx5 != null ? touchPx5.floatValue() : zeroSpacing) * sheetHeight;
                        FontWeight letterSpacing = spanStyle.getFontWeight();
                        // Without an explicit weight, the CSS uses 400.
                        int color2 = letterSpacing != null ? letterSpacing.getWeight() : 400;
                        String str2 = "";
                        // In dark theme, every element's background color and image are forced
                        // off, so provider styles cannot paint backgrounds behind the text.
                        String resetCss = isDarkTheme
                                ? "body,body *{background-color:transparent!important;"
                                        + "background-image:none!important;}" : str2;
                        String providerCss = sourceHtml.getProviderCss();
                        String content = sourceHtml.getHtml();
                        // Provider CSS is inserted before the app rules, and the app rules mostly
                        // use !important, so the app's typography and layout override the
                        // provider's. The policy denies everything by default and allows only
                        // nonce-bearing scripts, inline styles, and images, media and fonts from
                        // file: and data: URLs. Frames and network connections are blocked.
                        StringBuilder stringBuilder = StringBuilders.build("\n"
                                        + "        <!doctype html><html><head><meta name=\"viewport\""
                                        + " content=\"width=device-width,initial-scale=1\">\n"
                                        + "        <meta http-equiv=\"Content-Security-Policy\""
                                        + " content=\"default-src 'none'; script-src 'nonce-",
                                nonce,
                                "'; img-src file: data:;"
                                        + " media-src file: data:; style-src 'unsafe-inline';"
                                        + " font-src file: data:; frame-src 'none';"
                                        + " connect-src 'none';\">\n"
                                        + "        <style>\n"
                                        + "        ",
                                providerCss,
                                "\n        html,body{width:100%!important;max-width:100%!important;margin:0!important;"
                                        + "padding:0!important;min-height:0!important;"
                                        + "height:auto!important;background:transparent!important;"
                                        + "color:");
                        // The body rule carries the derived color, family, size, weight, letter
                        // spacing and line height. Text size adjustment is disabled so the page
                        // does not resize these already scaled values.
                        StringBuilders.appendAll(stringBuilder, textColorHex, ";font-family:", bodyTextColor,
                                "!important;font-size:");
                        stringBuilder.append(touchPx3);
                        stringBuilder.append("px!important;font-weight:");
                        stringBuilder.append(color2);
                        stringBuilder.append(";letter-spacing:");
                        stringBuilder.append(letterSpacingPx);
                        stringBuilder.append("px!important;line-height:");
                        stringBuilder.append(touchPx4);
                        stringBuilder.append("px!important;text-size-adjust:none;"
                                + "-webkit-text-size-adjust:none;overflow-x:hidden!important;"
                                + "overflow-wrap:anywhere;}\n        ");
                        // The remaining rules strip margins and fixed heights from containers and
                        // normalize lists, sub/sup and font tags. They also cap images at 420px
                        // high, style a horizontally scrolling table wrapper, and style a
                        // #study-selection-menu element.
                        StringBuilders.appendAll(stringBuilder, resetCss, "\n"
                                        + "        *,*:before,*:after{box-sizing:border-box;max-width:100%;}\n"
                                        + "        body>*{min-height:0!important;height:auto!important;}\n"
                                        + "        p,ul,ol,li,table,thead,tbody,tfoot,tr,td,th,div,span,a,strong,b,em,i,font{font-family:inherit!important;font-size:inherit!important;letter-spacing:inherit!important;line-height:inherit!important;overflow-wrap:anywhere;word-break:normal;}\n"
                                        + "        /* Some legacy QBank content wraps subscripts in <font size=\"2\">. Android\n"
                                        + "           WebView applies that obsolete relative size before laying out the line,\n"
                                        + "           which can enlarge the containing list item and clip its final baseline.\n"
                                        + "           Keep the wrapper typographically neutral and size/position scripts without\n"
                                        + "           letting them expand the surrounding line box. */\n"
                                        + "        font[size]{font-size:inherit!important;}\n"
                                        + "        sub,sup{font-family:inherit!important;font-size:75%!important;line-height:0!important;position:relative;vertical-align:baseline!important;}\n"
                                        + "        sub{bottom:-0.25em;} sup{top:-0.5em;}\n"
                                        + "        p,div,span,strong,b,em,i{color:inherit;}\n"
                                        + "        p,div{min-height:0!important;height:auto!important;max-height:none!important;padding:0!important;}\n"
                                        + "        div{margin:0!important;} p{margin:8px 0!important;}\n"
                                        + "        ul,ol{margin:8px 0!important;padding-left:1.55em!important;list-style-position:outside!important;}\n"
                                        + "        li{display:list-item!important;margin:6px 0!important;padding-left:.2em!important;}\n"
                                        + "        /* Source lists frequently wrap each item in a single paragraph. Keeping that\n"
                                        + "           paragraph inline anchors the authored marker to the first text baseline. */\n"
                                        + "        li>p:only-child{display:inline!important;margin:0!important;}\n"
                                        + "        li>p:first-child{margin-top:0!important;} li>p:last-child{margin-bottom:0!important;}\n"
                                        + "        #study-content{display:flow-root!important;overflow:visible!important;} #study-content>:first-child{margin-top:0!important;} #study-content>:last-child{margin-bottom:0!important;}\n"
                                        + "        img{display:block!important;width:auto!important;max-width:100%!important;height:auto!important;max-height:420px!important;object-fit:contain!important;margin:8px auto!important;}\n"
                                        + "        video,audio{display:block!important;width:100%!important;max-width:100%!important;height:auto!important;margin:8px auto!important;}\n"
                                        + "        .study-table-scroll{display:block!important;width:100%!important;max-width:100%!important;overflow-x:auto!important;overflow-y:hidden!important;margin:8px 0!important;-webkit-overflow-scrolling:touch;overscroll-behavior-x:contain;touch-action:pan-x pan-y;}\n"
                                        + "        table{width:max-content!important;min-width:100%!important;max-width:none!important;table-layout:auto!important;border-collapse:collapse;margin:0!important;}\n"
                                        + "        td,th{min-width:112px!important;padding:7px 9px;vertical-align:top;white-space:normal!important;border:1px solid #d7e0ec;}\n"
                                        + "        th{background:#f3f7fb;font-weight:700;}\n"
                                        + "        @media (min-width:600px){td,th{min-width:132px!important;}}\n"
                                        + "        pre,code{white-space:pre-wrap!important;overflow-wrap:anywhere;}\n"
                                        + "        a,a *{color:#1684ff!important;}\n"
                                        + "        #study-selection-menu{position:absolute;z-index:2147483647;display:none;align-items:center;gap:2px;padding:4px;border:1px solid #d7e0ec;border-radius:999px;background:#fff;box-shadow:0 5px 18px #152a4833;white-space:nowrap;user-select:none;-webkit-user-select:none;}\n"
                                        + "        #study-selection-menu button{appearance:none;display:grid;place-items:center;width:36px;height:36px;padding:0;border:0;border-radius:50%;background:transparent;color:#102442;font:600 17px sans-serif;cursor:pointer;}\n"
                                        + "        #study-selection-menu button span{width:22px;height:22px;border-radius:50%;}\n"
                                        + "        #study-selection-menu button svg{width:21px;height:21px;fill:none;stroke:#102442;stroke-width:1.8;stroke-linecap:round;stroke-linejoin:round;}\n"
                                        + "        </style></head><body><div id=\"study-content\">",
                                content, "</div><script nonce=\"");
                        // The highlight script is appended last, carrying the nonce, and
                        // trimIndent removes the template's common leading indentation.
                        it7 = WhitespaceCleaner.trimIndent(stringBuilder.append(nonce).append("\">")
                                .append(str).append("</script></body></html>\n"
                                        + "    ").toString());
                        composer.updateRememberedValue(it7);
                    }
                    String content2 = (String) it7;

                    Modifier modifier4 = modifier.then(androidx.compose.foundation.layout.c.a);
                    // The height is the measured dp value but never below 1 dp. The initial value
                    // of 1 px at density 3.0 is about 0.33 dp, so the view starts at 1 dp.
                    DpValue measuredHeight = new DpValue(actualWidth);
                    DpValue minHeight = new DpValue(1.0f);
                    Modifier modifier5 = androidx.compose.foundation.layout.c.c(modifier4,
                            (measuredHeight.compareTo(minHeight) < 0 ? minHeight : measuredHeight).value);

                    // The view factory is rebuilt whenever one of its inputs changes: the page
                    // string, theme, tool, handler or state holders, or sourceHtml.
                    boolean invalid8 = composer.changedInstance(shapeState)
                            | composer.changedInstance(content2) | darkThemeBits == 16384
                            | composer.changed(provider.ordinal()) | composer.changed(drawingTool)
                            | composer.changedInstance(toolHandlerState)
                            | composer.changedInstance(actualHeight)
                            | composer.changedInstance(selectedGallery)
                            | composer.changedInstance(highlightState)
                            | composer.changed(sourceHtml);
                    Object it8 = composer.rememberedValue();
                    if (invalid8 || it8 == ComposerCompanion.EMPTY) {
                        WebViewBuilder webViewBuilder = new WebViewBuilder(content2, isDarkTheme, provider,
                                drawingTool, sourceHtml, shapeState, toolHandlerState, actualHeight,
                                selectedGallery, highlightState);
                        composer.updateRememberedValue(webViewBuilder);
                        it8 = webViewBuilder;
                    }
                    ViewCallback htmlWebViewFactory = (ViewCallback) it8;

                    // Remembered once without a key, so the same instance is passed on every
                    // recomposition.
                    Object it9 = composer.rememberedValue();
                    if (it9 == ComposerCompanion.EMPTY) {
                        it9 = NoOpLambda.INSTANCE;
                        composer.updateRememberedValue(it9);
                    }
                    ViewCallback htmlWebViewReset = (ViewCallback) it9;

                    // The update callback is rebuilt when the tool, the page string, the block or
                    // the highlight state changes.
                    boolean invalid9 = composer.changed(provider.ordinal()) | composer.changed(drawingTool)
                            | composer.changedInstance(content2) | composer.changed(sourceHtml)
                            | composer.changedInstance(highlightState);
                    Object it10 = composer.rememberedValue();
                    if (invalid9 || it10 == ComposerCompanion.EMPTY) {
                        SourceHtmlViewUpdater highlightService = new SourceHtmlViewUpdater(provider, drawingTool, content2,
                                sourceHtml, highlightState);
                        composer.updateRememberedValue(highlightService);
                        it10 = highlightService;
                    }
                    androidx.compose.ui.viewinterop.a.b(htmlWebViewFactory, modifier5, htmlWebViewReset,
                            (ViewCallback) it10, composer, 3072, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1897431674);
                    // The rich document is rebuilt when the parsed list or regionId changes. Its
                    // id is regionId with "_html" appended, so "q1" becomes "q1_html".
                    boolean invalid4 = composer.changedInstance(paragraphBlocks) | (dirty2 & 3670016) == 1048576;
                    Object it4 = composer.rememberedValue();
                    if (invalid4 || it4 == ComposerCompanion.EMPTY) {
                        it4 = RichTextRenderer.buildDocument(regionId.concat("_html"), paragraphBlocks, 0);
                        composer.updateRememberedValue(it4);
                    }
                    RichDocument document = (RichDocument) it4;
                    // The muted color is the theme's tertiary container color at 60% alpha.
                    long mutedColor = ColorUtils.withAlpha(0.6F,
                            SchemeColors.tertiaryContainer((ColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)));
                    // Callback built around selectedGallery, rebuilt only when that state object
                    // changes.
                    boolean invalid5 = composer.changedInstance(selectedGallery);
                    Object it5 = composer.rememberedValue();
                    if (invalid5 || it5 == ComposerCompanion.EMPTY) {
                        it5 = new WebViewCallbackLambda(22, selectedGallery);
                        composer.updateRememberedValue(it5);
                    }
                    // The flag expression moves change bits into the callee's slots. >>3 & 1008
                    // shifts baseTextStyle and linkColor from slots 2 and 3 to slots 1 and 2. >>6
                    // & 7168 moves highlights from slot 5 to slot 3. <<15 & 3670016 moves modifier
                    // from slot 1 to slot 6.
                    RichTextRenderer.renderDocument(document, baseTextStyle, linkColor, highlights, mutedColor,
                            (ViewCallback) it5, modifier, composer,
                            dirty2 >> 3 & 1008 | dirty2 >> 6 & 7168 | dirty2 << 15 & 3670016, 0);
                    composer.endReplaceGroup();
                }

                // A non-null value is a key into sourceHtml.getGalleries(); a key with no entry
                // counts as an empty gallery.
                String value = (String) selectedGallery.getValue();
                if (value == null) {
                    composer.startReplaceGroup(-1890334101);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1890334100);
                    List galleryFigures = (List) sourceHtml.getGalleries().get(value);
                    if (galleryFigures == null) {
                        galleryFigures = EmptyList.INSTANCE;
                    }
                    if (!galleryFigures.isEmpty()) {
                        composer.startReplaceGroup(-493276705);
                        // The dismiss callback is built around selectedGallery and cached for as
                        // long as that state object stays the same.
                        boolean invalid10 = composer.changedInstance(selectedGallery);
                        Object it8 = composer.rememberedValue();
                        if (invalid10 || it8 == ComposerCompanion.EMPTY) {
                            it8 = new GalleryDismissLambda(20, selectedGallery);
                            composer.updateRememberedValue(it8);
                        }
                        HtmlBlockRenderer.showGalleries(galleryFigures, (Callback) it8, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-493181070);
                        composer.endReplaceGroup();
                        // An empty or unknown gallery is cleared instead of shown, so no empty
                        // dialog opens and the next composition takes the null branch.
                        selectedGallery.setValue(null);
                    }
                    composer.endReplaceGroup();
                }
            }
            // Captures all arguments, including the caller's original changedFlags, so this
            // function can re-run when it is invalidated.
            final ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
            if (endRestartGroup2 != null) {
                endRestartGroup2.updateScope(new RenderSourceHtmlRestarter(sourceHtml, modifier, baseTextStyle,
                        linkColor, isDarkTheme, highlights, regionId, changedFlags));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It only marks
            // the end of the block for Java's flow analysis.
            throw sneakyThrow(thrown);
        }
    }


    // ── Helpers ─────────────────────────────────────────────────────────
    public static String decodeLastPathSegment(Uri uri) {
        // getLastPathSegment already returns the decoded segment.
        return uri.getLastPathSegment();
    }

    // Returns the parsed blocks when the HTML only uses simple text and list markup, otherwise null.
    public static List extractParagraphBlocks(ContentBlock.SourceHtml sourceHtml) {
        String html = sourceHtml.getHtml();
        // Comments are stripped first, so tags inside them neither disqualify the markup nor reach
        // the parser.
        Pattern commentPattern = Pattern.compile("<!--[\\s\\S]*?-->");
        String withoutComments = commentPattern.matcher(html).replaceAll("");

        // Captures the name of every opening, closing or self-closing tag, ignoring attributes;
        // "<TABLE border=1>" yields "table" after lowercasing.
        List tags = SequenceUtils.toList(ParserConfig.findAll(
                new ParserConfig("</?([a-zA-Z][a-zA-Z0-9]*)\\b[^>]*>"), withoutComments));
        // Only inline formatting, paragraphs, divs, breaks and lists qualify. A single tag outside
        // this set, such as img or table, sends the block to the web view.
        Set allowedTags = ArrayUtils.toSet(new String[]{"p", "div", "span", "a", "b", "strong", "i", "em", "u",
                "s", "strike", "del", "sub", "sup", "br", "font", "ul", "ol", "li"});
        for (Object tag : tags) {
            String tagName = ((String) ((MatchResult) tag).getGroupValues().get(1))
                    .toLowerCase(Locale.ROOT);
            if (!allowedTags.contains(tagName)) {
                return null;
            }
        }

        HtmlContentParser parser = new HtmlContentParser(ImageContext.QUESTION, false);
        // The provider CSS is wrapped in a style element only after the tag check, so the style
        // tag never counts against the allowed set.
        String styledHtml = "<style>" + sourceHtml.getProviderCss() + "</style>" + withoutComments;
        List blocks = parser.toContentBlocks(MapsKt.emptyMap(), styledHtml);
        // An empty parse result also falls back to the web view.
        if (blocks.isEmpty()) {
            return null;
        }
        // Even when all tags are allowed, every produced block must be a paragraph, bullet list,
        // ordered list or line break; any other type returns null.
        for (Object element : blocks) {
            if (!(element instanceof ContentBlock.Paragraph)
                    && !(element instanceof ContentBlock.BulletList)
                    && !(element instanceof ContentBlock.OrderedList)
                    && !(element instanceof ContentBlock.LineBreak)) {
                return null;
            }
        }
        return blocks;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
