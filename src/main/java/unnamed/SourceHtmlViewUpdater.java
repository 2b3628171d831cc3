package unnamed;

import com.example.domain.model.content.ContentBlock;

import java.io.File;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Update block of a source HTML web view: brings an existing view to the current tool (drawing
 * with a tool other than PAN, fingers blocked when the tool is mouse only), reloads it when its
 * document changed (the view's tag holds the hash of the HTML it shows), and otherwise hands the
 * current tool and highlight JSON to the loaded page.
 */
public final class SourceHtmlViewUpdater implements ViewCallback {
    public final ToolType tool;
    public final DrawingTool drawingTool;
    public final String html;
    public final ContentBlock.SourceHtml sourceHtml;
    public final MutableState stateJson;

    public SourceHtmlViewUpdater(ToolType tool, DrawingTool drawingTool, String html, ContentBlock.SourceHtml sourceHtml,
            MutableState stateJson) {
        this.tool = tool;
        this.drawingTool = drawingTool;
        this.html = html;
        this.sourceHtml = sourceHtml;
        this.stateJson = stateJson;
    }

    @Override
    public Object invoke(Object obj) {
        ScrollAwareWebView webView = (ScrollAwareWebView) obj;
        webView.stylusMode = tool != ToolType.PAN;
        webView.blockFingerTouch = drawingTool != null && drawingTool.isMouseOnly();
        Integer hash = html.hashCode();
        if (!hash.equals(webView.getTag())) {
            webView.setTag(hash);
            String baseUrl = new File(sourceHtml.getBaseDirectory()).toURI().toASCIIString();
            // The client applies the state when the new page has finished loading.
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        } else {
            ContentWebViewClient.applyState(webView, (String) stateJson.getValue(), webView.getProgress() == 100);
        }
        return Unit.INSTANCE;
    }
}
