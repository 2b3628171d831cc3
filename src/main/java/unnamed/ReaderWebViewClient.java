/*
 * Serves a WebView reader: the page itself comes from the html string, requests under the
 * reference-library file path are answered by resourceLoader with the request's Range header, and
 * apart from main-frame data: documents every other request gets an empty 404. Link taps never
 * navigate the WebView; they select a PDF through pdfPath, open an article, document or topic
 * through onArticleOpen, or scroll the page with window.libraryJumpTo. After each page load a
 * non-blank jumpTarget goes to that same script function.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serves the reference library reader page and its resources from
 * https://appassets.androidplatform.net/reference-library/file/ and routes
 * in-page links to articles, documents, topics and PDFs.
 */
public final class ReaderWebViewClient extends WebViewClient {
	/** The inline HTML shell returned when the WebView requests the root document. */
	public final String html;
	/** Loads reference library resources by relative path and Range header. */
	public final ArchiveLibrary resourceLoader;
	/** Opens an article. Arguments are the article id and the fragment (or empty). */
	public final Function2 onArticleOpen;
	/** The library kind; ETG libraries also resolve document and topic links. */
	public final LibraryInfo linkType;
	/** Shared state for a selected internal PDF path. */
	public final MutableState pdfPath;
	/** Holds the fragment to jump to once the page has finished loading. */
	public final MutableState jumpTarget;

	public ReaderWebViewClient(String html, ArchiveLibrary resourceLoader, Function2 onArticleOpen,
							   LibraryInfo linkType, MutableState pdfPath, MutableState jumpTarget) {
		this.html = html;
		this.resourceLoader = resourceLoader;
		this.onArticleOpen = onArticleOpen;
		this.linkType = linkType;
		this.pdfPath = pdfPath;
		this.jumpTarget = jumpTarget;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		// Reads jumpTarget without clearing it here; null or blank values do nothing.
		if (jumpTarget == null || jumpTarget.getValue() == null) return;
		final String target = StringPadder.isBlank((String) jumpTarget.getValue()) ? null : (String) jumpTarget.getValue();
		if (target == null || view == null) return;
		// JSONObject.quote wraps the text in double quotes with escapes, making it a valid script
		// string literal.
		view.evaluateJavascript("window.libraryJumpTo(" + JSONObject.quote(target) + ")", null);
	}

	@Override
	public final void onReceivedError(final WebView view,
								 final WebResourceRequest request,
								 final WebResourceError error) {
		// Only main-frame failures are logged.
		if (request != null && request.isForMainFrame()) {
			// Both stay null when error is null and then print as null in the log line.
			final Integer code = error != null
				? Integer.valueOf(error.getErrorCode())
				: null;
			final CharSequence desc = error != null
				? error.getDescription()
				: null;
			Log.e(
				"ReferenceReader",
				"Local article error " + code + ": " + desc
			);
		}
	}

	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// Returning null lets the WebView fetch the request itself.
		final Uri requestUri = request != null ? request.getUrl() : null;
		final boolean isMainFrame = request != null && request.isForMainFrame();

		// data: documents in the main frame load normally.
		if (isMainFrame && Equality.areEqual(requestUri != null ? requestUri.getScheme() : null, "data"))
			return null;

		// The reader page itself gets the inline HTML shell.
		if (isMainFrame && Equality.areEqual(requestUri != null ? requestUri.toString() : null,
			"https://appassets.androidplatform.net/reference-library/file/")) {
			// Encoded as UTF-8 to match the declared charset.
			final byte[] htmlBytes = html.getBytes(TextCharsets.UTF_8);
			return new WebResourceResponse("text/html", "UTF-8",
				new ByteArrayInputStream(Objects.requireNonNull(htmlBytes)));
		}

		final boolean isAssetsHost =
			Equality.areEqual(requestUri != null ? requestUri.getScheme() : null, "https") &&
			Equality.areEqual(requestUri.getHost(), "appassets.androidplatform.net");
		final String path = requestUri != null ? requestUri.getPath() : null;
		if (isAssetsHost && StringsKt.startsWith(path != null ? path : "", "/reference-library/file/", false)) {
			// Path below the prefix, e.g. /reference-library/file/img/a.png becomes img/a.png.
			final String relPath = StringPadder.removePrefix(requestUri.getPath(), "/reference-library/file/");
			final Map<String, String> headers = request != null ? request.getRequestHeaders() : null;
			String range = null;
			// Header names can arrive in any letter case; the first matching key is used.
			if (headers != null) {
				// Find the Range header case-insensitively.
				Map.Entry<String, String> found = null;
				Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> e = it.next();
					if (StringsKt.equals(e.getKey(), "Range", true)) { found = e; break; }
				}
				range = found != null ? found.getValue() : null;
			}
			// A null result from loadResource falls through to the 404 below.
			final WebResourceResponse response = resourceLoader.loadResource(relPath, range);
			if (response != null) return response;
		}

		// Empty 404 for every request not answered above, including other hosts.
		final byte[] emptyBytes = "".getBytes(TextCharsets.UTF_8);
		return new WebResourceResponse(
			"text/plain",
			"UTF-8",
			404,
			"Not found",
			EmptyMaps.EMPTY_HEADERS,
			new ByteArrayInputStream(Objects.requireNonNull(emptyBytes))
		);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
		final Uri u = request != null ? request.getUrl() : null;
		if (u != null && u.isHierarchical() && Equality.areEqual(u.getScheme(), "https") && Equality.areEqual(u.getHost(), "appassets.androidplatform.net")) {
			final String path = u.getPath();
			// A path ending in .pdf (case-sensitive) is handed over through pdfPath, e.g.
			// /reference-library/file/docs/x.pdf sets docs/x.pdf.
			if (StringsKt.endsWith(path != null ? path : "", ".pdf", false) && Equality.areEqual(u.getHost(), "appassets.androidplatform.net")) {
				final String rel = StringPadder.removePrefix(u.getPath(), "/reference-library/file/");
				pdfPath.setValue(rel);
				return true;
			}
		}
		// Uri.getQueryParameter throws for opaque URIs, hence the isHierarchical check.
		if (u != null && u.isHierarchical() && Equality.areEqual(u.getScheme(), "https") && Equality.areEqual(u.getHost(), "appassets.androidplatform.net")) {
			// article is checked first, then document and topic, which only ETG libraries follow;
			// an absent fragment is passed as an empty string.
			if (u.getQueryParameter("article") != null) {
				final String articleId = u.getQueryParameter("article");
				onArticleOpen.invoke(articleId, u.getFragment() != null ? u.getFragment() : "");
				return true;
			}
			if (linkType == LibraryInfo.ETG && u.getQueryParameter("document") != null) {
				final String articleId = u.getQueryParameter("document");
				onArticleOpen.invoke(articleId, u.getFragment() != null ? u.getFragment() : "");
				return true;
			}
			if (linkType == LibraryInfo.ETG && u.getQueryParameter("topic") != null) {
				// Topic ids are prefixed, e.g. ?topic=42 opens topic:42.
				final String topicId = "topic:" + u.getQueryParameter("topic");
				onArticleOpen.invoke(topicId, u.getFragment() != null ? u.getFragment() : "");
				return true;
			}
			// A link with no matching query stays on the page and only scrolls to its fragment.
			if (u.getFragment() != null && Equality.areEqual(u.getHost(), "appassets.androidplatform.net") && view != null) {
				view.evaluateJavascript("window.libraryJumpTo(" + JSONObject.quote(u.getFragment()) + ")", null);
			}
		}
		return true;
	}
}
