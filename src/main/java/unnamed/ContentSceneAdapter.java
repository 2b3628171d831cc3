/*
 * A single Function4 serves two unrelated jobs, picked by switchId. Case 0 acts as a cursor
 * factory: it binds a captured SQLite query's arguments onto the framework query and wraps that
 * query in an SQLiteCursor. Every other id renders one pager page from a captured list of
 * ContentImage. The page opens a column layout node, then picks video, audio, HTML or image
 * content from the lowercased extension of the image's local file. Each kind is wrapped in its own
 * replace group, and every handled kind closes the node at the end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * switchId is fixed at construction, and captured must match that case: a SupportSQLiteQuery for 0
 * and a List of ContentImage for any other id, or invoke fails with ClassCastException.
 */
public final class ContentSceneAdapter implements Function4 {
  public final int switchId;
  public final Object captured;

  public ContentSceneAdapter(int switchId, Object captured) {
    this.switchId = switchId;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third, Object fourth) {
    switch (switchId) {
      case 0:
        SupportSQLiteQuery cb = (SupportSQLiteQuery) captured;
        SQLiteDatabase db = (SQLiteDatabase) first;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
        String table = (String) third;
        SQLiteQuery query = (SQLiteQuery) fourth;

        Objects.requireNonNull(query);
        // The arguments are bound before the cursor is built, so the cursor runs with the values
        // the SupportSQLiteQuery supplies.
        cb.bindTo(new FrameworkSQLiteProgram(query));
        return new SQLiteCursor(driver, table, query);
      default:
        // Any id other than 0 lands here, and the four arguments are cast to the pager scope, page
        // index, composer and change flags.
        return with(
            (List<ContentImage>) this.captured,
            (PagerScope) first,
            (Integer) second,
            (Composer) third,
            (Integer) fourth);
    }
  }

  // Renders one carousel item: a column holding the view that matches the file extension.
  public static Object with(
      List<ContentImage> images,
      PagerScope $this$ContentImageCarousel,
      int index,
      Composer composer,
      int $composer1) {

    $this$ContentImageCarousel.getClass();
    // index must lie within the list, or get throws IndexOutOfBoundsException.
    ContentImage image = images.get(index);

    // Numbers the label only when there are several items. For a three-item list, index 0 passes 1
    // to HtmlTemplate.concat; a single item always gets the plain label.
    String label = images.size() > 1 ? HtmlTemplate.concat("Exhibit ", index + 1) : "Exhibit";

    Modifier imageModifier = dk1.T(androidx.compose.foundation.layout.c.a, dk1.K(composer));
    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.Start, composer, 0);
    int keyHash = composer.getCompoundKeyHash();
    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
    Modifier materialized = us1.G(composer, imageModifier);
    u90.d.getClass();
    Function0 factory = t90.b;
    // startNode must be paired with the endNode at the bottom. A new node is built with the
    // factory only while inserting; otherwise the existing node is reused.
    composer.startNode();
    if (composer.getInserting()) {
      composer.createNode(factory);
    } else {
      composer.useNode();
    }
    z55.e(composer, t90.f, columnPolicy);
    z55.e(composer, t90.e, locals);
    Function2 setHash = t90.g;
    // The key hash is written when inserting, or when the remembered value no longer matches it,
    // so an unchanged node skips the update.
    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), keyHash)) {
      HtmlTemplate.updateKeyHash(keyHash, composer, keyHash, setHash);
    }
    z55.e(composer, t90.d, materialized);

    String imagePath = image.getLocalFile();
    File imageFile = imagePath != null ? new File(imagePath) : null;

    // The value from h61.t0 is lowercased with Locale.ROOT, so matching ignores case and the
    // device locale; MP4 matches mp4 as well.
    String ext = imageFile != null ? h61.t0(imageFile).toLowerCase(Locale.ROOT) : null;

    // Image is the fallback used when there is no local file or when the extension matches none of
    // the lists below.
    MediaKind mediaType = MediaKind.IMAGE;
    if (ext != null) {
      mediaType = switch (ext) {
        case "mp4", "mkv", "webm", "m4v", "mov", "3gp" -> MediaKind.VIDEO;
        case "mp3", "m4a", "aac", "wav", "ogg", "opus", "oga", "flac", "amr" -> MediaKind.AUDIO;
        case "htm", "html", "xhtml" -> MediaKind.HTML;
        default -> mediaType;
      };
    }

    switch (mediaType) {
      case VIDEO -> {
        composer.startReplaceGroup(391163507);

        // imageFile is non-null here, because video or audio can only be chosen when an extension
        // was found, and that needs a file.
        String videoPath = imageFile.getAbsolutePath();

        String caption = image.getCaption();
        // If the item has no caption, the numbered label is used instead.
        String videoCaption = caption != null ? caption : label;

        ContentBlock.VideoBlock videoBlock = new ContentBlock.VideoBlock(videoPath, videoCaption);

        Modifier modifierWithPadding = androidx.compose.foundation.layout.a.k(lp2.a, 0f, 4f, 1);
        MediaBlocks.renderVideoBlock(videoBlock, modifierWithPadding, composer, 48);
        composer.endReplaceGroup();
      }

      case AUDIO -> {
        composer.startReplaceGroup(391154611);

        String audioPath = imageFile.getAbsolutePath();

        String caption = image.getCaption();
        String audioCaption = caption != null ? caption : label;

        ContentBlock.AudioBlock audioBlock = new ContentBlock.AudioBlock(audioPath, audioCaption);

        Modifier modifierWithPadding = androidx.compose.foundation.layout.a.k(lp2.a, 0f, 4f, 1);
        MediaBlocks.renderAudioBlock(audioBlock, modifierWithPadding, composer, 48);
        composer.endReplaceGroup();
      }

      case HTML -> {
        composer.startReplaceGroup(391151884);
        // An HTML file is passed to the renderer as a File, with neither caption nor label.
        RoundingUtil.renderFile(imageFile, composer, 0);
        composer.endReplaceGroup();
      }

      case IMAGE -> {
        composer.startReplaceGroup(-758557889);
        Modifier withPadding = androidx.compose.foundation.layout.a.k(lp2.a, 0f, 4f, 1);
        // Unlike video and audio, the image branch passes the whole ContentImage and the label,
        // not a caption.
        ContentRenderer.renderImage(image, withPadding, label, false, composer, 48, 8);
        composer.endReplaceGroup();
      }

      // Reached only for a MediaKind value outside the four above; it returns null before endNode
      // is reached.
      default -> {
        composer.startReplaceGroup(391150120);
        composer.endReplaceGroup();
        xe.c();
        return null;
      }
    }
    // Closes the node opened by startNode, for each of the four handled media kinds.
    composer.endNode();
    return n45.a;
  }
}
