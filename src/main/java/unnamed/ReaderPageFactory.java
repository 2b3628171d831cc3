/*
 * Builds the reader page for one library article as a single HTML document and returns a
 * configured WebView that shows it. invoke rewrites asset URLs in the article markup and escapes
 * the title, breadcrumb and saved highlights. It then assembles head, CSS, body and two
 * nonce-tagged inline scripts through HtmlBuilder and HtmlTemplate. The second script handles
 * highlighting, collapsible headings and an exhibit viewer, and calls back into native code
 * through one JsBridge registered under two JavaScript names. The constructor captures all
 * collaborators; invoke wires them into HighlightService, JsBridge and ReaderWebViewClient, stores
 * the view in webViewHolder, and only then loads the page.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Implements the raw Function1 interface, so invoke takes and returns Object. Callers must pass a
 * Context, or the cast inside invoke throws ClassCastException.
 */
public final class ReaderPageFactory
    implements Function1 {
  /**
   * Supplies html, title, path, id and sourceHash to the page, and is also handed to
   * HighlightService and to the second DispatchingFunction.
   */
  public final LibraryArticle article;
  /**
   * Saved highlights as raw text. It is read again on every invoke, so each page built by this
   * instance starts from the same snapshot taken at construction.
   */
  public final String highlightsJson;
  /**
   * Its id becomes window.__referenceLibraryId in the page. The same object also goes to the first
   * DispatchingFunction and to ReaderWebViewClient.
   */
  public final LibraryInfo libraryInfo;
  /**
   * Selects the color-scheme value, the page and view background, and whether the dark override
   * CSS is appended.
   */
  public final boolean darkMode;
  /**
   * Shared by two consumers: it is passed to JsBridge and to ReaderWebViewClient.
   */
  public final Function2 libraryRepository;
  /**
   * Despite its name this is a CoroutineScope; it is the first argument of HighlightService.
   */
  public final CoroutineScope highlightRepository;
  /**
   * Passed on to HighlightService only.
   */
  public final LibraryStore libraryStore;
  /**
   * Passed on to HighlightService only.
   */
  public final MutableState contentSource;
  /**
   * Passed on to HighlightService only.
   */
  public final ReferenceLibrarySync mediaResolver;
  /**
   * The captured context, distinct from the Context that invoke receives; it is used only for the
   * first DispatchingFunction.
   */
  public final Context context;
  /**
   * Passed on to the second DispatchingFunction together with the article.
   */
  public final MutableState assetSource;
  /**
   * Passed on to ReaderWebViewClient.
   */
  public final ArchiveLibrary linkPolicy;
  /**
   * Passed on to ReaderWebViewClient.
   */
  public final MutableState pageSource;
  /**
   * Passed on to ReaderWebViewClient.
   */
  public final MutableState errorReporter;
  /**
   * Receives each WebView that invoke creates, before that view starts loading.
   */
  public final MutableState webViewHolder;

  /**
   * Stores all fifteen arguments unchanged and does no work. Everything happens in invoke, which
   * builds a fresh page, nonce and WebView from these captured values on every call.
   */
  public ReaderPageFactory(LibraryArticle libraryArticle, 
                    String savedHighlightsJson, 
                    LibraryInfo libraryInfo, 
                    boolean darkMode, 
                    Function2 libraryRepository, 
                    CoroutineScope highlightRepository, 
                    LibraryStore libraryStore, 
                    MutableState contentSource, 
                    ReferenceLibrarySync mediaResolver, 
                    Context context, 
                    MutableState assetSource, 
                    ArchiveLibrary linkPolicy, 
                    MutableState pageSource, 
                    MutableState errorReporter, 
                    MutableState webViewHolder) {
    this.article = libraryArticle;
    this.highlightsJson = savedHighlightsJson;
    this.libraryInfo = libraryInfo;
    this.darkMode = darkMode;
    this.libraryRepository = libraryRepository;
    this.highlightRepository = highlightRepository;
    this.libraryStore = libraryStore;
    this.contentSource = contentSource;
    this.mediaResolver = mediaResolver;
    this.context = context;
    this.assetSource = assetSource;
    this.linkPolicy = linkPolicy;
    this.pageSource = pageSource;
    this.errorReporter = errorReporter;
    this.webViewHolder = webViewHolder;
  }

  /**
   * Produces the HTML first, then the WebView, because the finished string is needed by both the
   * WebViewClient and loadDataWithBaseURL.
   */
  @Override
  public final Object invoke(Object arg1) {
    // The view is built with this Context, not with the context field.
    Context ctx = (Context) arg1;
    String articleHtml = this.article.html;
    // Has three alternatives, so a server-relative asset path under any of the three
    // /api/<prefix>/file/assets/ forms is matched.
    Pattern assetPathPattern = Pattern.compile("/api/(?:etg|amboss-library|uptodate-library)/file/assets/");
    String rewrittenHtml = assetPathPattern.matcher(articleHtml).replaceAll("https://appassets.androidplatform.net/reference-library/file/assets/");
    // Matches relative references of the form ../assets/ followed by exactly 64 lowercase hex
    // characters, a dot and an alphanumeric extension; group 1 holds the file name without the
    // ../assets/ part.
    ParserConfig parserConfig = new ParserConfig("\\.\\./assets/([a-f0-9]{64}\\.[A-Za-z0-9]+)");
    SwitchFunction artifactReference = new SwitchFunction(27);
    // Each match of the pattern above is handed to replaceMatches along with artifactReference,
    // which decides what replaces it. Text outside the matches stays as rewritten on the previous
    // step.
    String htmlContent = parserConfig.replaceMatches(rewrittenHtml, artifactReference);
    // htmlEncode escapes <, >, & and quotes, so a title containing markup renders as plain text
    // inside the h1.
    String title = TextUtils.htmlEncode(this.article.title);
    // Joins the article's path segments with " / ". For example, a path of Cardiology and Heart
    // failure gives "Cardiology / Heart failure".
    String crumbs = IterableOps.joinToString(this.article.path, " / ", null, null, null, 62);
    // The joined breadcrumb is encoded as a whole, after joining, so every segment is escaped the
    // same way as the title.
    String breadcrumbs = TextUtils.htmlEncode(crumbs);
    // Keep the saved JSON from closing the inline script tag.
    String savedHighlights = StringUtils.replace(this.highlightsJson, "<", "\\u003c", false);
    String safeHighlights = StringUtils.replace(savedHighlights, "\\u2028", " ", false);
    // A new random value on every invoke. It appears in the CSP script-src and in both script
    // tags, and under that policy an inline script without it does not run.
    String nonce = UUID.randomUUID().toString();
    // Goes into :root color-scheme so form controls and scrollbars follow the chosen theme.
    String scheme = this.darkMode ? "dark" : "light";
    // Must agree with the background set on the WebView itself, so the view and the page show the
    // same colour.
    String root = this.darkMode ? "#111c2c" : "#fff";
    // Empty in light mode. In dark mode it restyles the body, article, heading and first table
    // row.
    String darkCss = this.darkMode ? "body,.library-article{background:#111c2c;color:#e4edf7}.library-heading{color:#e4edf7}.library-article tr:first-child th,.library-article tr:first-child td{background:#26354b}" : "";
    // Starts the document head. The policy permits scripts only with this nonce, images from the
    // page origin or data: URLs, media from the page origin, and styles from the origin or inline.
    // It refuses frames, network connections, form posts and base changes. Because the page loads
    // with an appassets.androidplatform.net base URL, 'self' means that origin, which reader.css
    // and the rewritten asset links use. The builder ends inside :root, right after background:.
    StringBuilder builder = HtmlBuilder.create("<!doctype html>"
            + "<html lang=\"en\"><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=5\">"
            + "<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src 'self' data:; media-src 'self'; style-src 'self' 'unsafe-inline'; script-src 'nonce-",
        nonce,
        "'; frame-src 'none'; connect-src 'none'; form-action 'none'; base-uri 'none'\">"
            + "<link rel=\"stylesheet\" href=\"https://appassets.androidplatform.net/reference-library/file/reader.css\">"
            + "<style>\n"
            + "    :root{color-scheme:",
        scheme,
        ";background:");
    // Completes :root with the chosen colour, e.g. background:#111c2c;overflow-x:hidden in dark
    // mode, then adds the base light stylesheet. darkCss follows with equal selectors, so its
    // colours win by source order. The aria-expanded rules turn the heading chevrons the script
    // toggles. .linked-exhibit-source hides figures reached through in-page links, and [hidden] is
    // forced to display:none so collapsed sections stay hidden against article styles.
    HtmlBuilder.append(builder,
        root,
        ";overflow-x:hidden}\n    body{margin:0;background:#fff;color:#192b44;font-family:Roboto,Arial,sans-serif;overflow-x:hidden;max-width:100%}\n    .library-shell,.library-article{box-sizing:border-box;min-width:0;width:100%;max-width:100%}\n    .library-shell{max-width:1060px;margin:auto;padding:12px 18px 64px}\n    .library-breadcrumb{color:#667891;font-size:12px;line-height:1.5;margin-bottom:8px}\n    .library-heading{font-size:27px;line-height:1.2;letter-spacing:-.025em;margin:0 0 16px;color:#192b44}\n    .library-article{font-size:16px;line-height:1.58;overflow-wrap:anywhere;background:#fff;color:#192b44;border:0;border-radius:0;box-shadow:none;padding:0}\n    .library-article a,.library-article .article-icon{color:#0872bd}\n    .library-article th,.library-article td,.library-article .imd-table-scroll{border-color:#d6e2e8}\n    .library-article tr:first-child th,.library-article tr:first-child td{background:#eef7f8}\n    .library-article h2,.library-article h3,.library-article h4{color:#0872bd;position:relative;padding-left:25px;cursor:pointer;scroll-margin-top:16px}\n    .library-article h3,.library-article h4{color:#2e7da9}\n    .library-article h2::before,.library-article h3::before,.library-article h4::before{content:\"\";position:absolute;left:5px;top:.43em;width:8px;height:8px;border-right:2px solid currentColor;border-bottom:2px solid currentColor;transform:rotate(45deg)}\n    .library-article h2[aria-expanded=\"false\"]::before,.library-article h3[aria-expanded=\"false\"]::before,.library-article h4[aria-expanded=\"false\"]::before{transform:rotate(-45deg)}\n    .library-article img{max-width:100%;height:auto}\n    .library-article .linked-exhibit-source{display:none!important}\n    .library-article .imd-table-scroll{box-sizing:border-box;width:100%;max-width:100%;min-width:0;overflow-x:auto;overscroll-behavior-x:contain;-webkit-overflow-scrolling:touch}\n    .library-article .imd-table-scroll>table{width:max-content!important;min-width:100%;max-width:none;table-layout:auto!important}\n    .library-article td,.library-article th{min-width:8rem;max-width:24rem;word-break:normal;overflow-wrap:normal}\n    .library-article [data-reference-title-heading]{display:none!important}\n    .library-article [hidden]{display:none!important}\n    .library-article span[data-study-mark]{color:inherit}\n    #selection-tools{position:absolute;z-index:2147483647;display:none;align-items:center;gap:2px;padding:4px;border:1px solid #d7e0ec;border-radius:16px;background:#fff;box-shadow:0 5px 18px #152a4833;white-space:nowrap;user-select:none;-webkit-user-select:none}\n    #selection-tools button{appearance:none;display:grid;place-items:center;width:36px;height:36px;padding:0;border:0;border-radius:50%;background:transparent;color:#102442;font:600 17px sans-serif;cursor:pointer}\n    #selection-tools button span{width:22px;height:22px;border-radius:50%}\n    #selection-tools button svg{width:21px;height:21px;fill:none;stroke:#102442;stroke-width:1.8;stroke-linecap:round;stroke-linejoin:round}\n    html.exhibit-open,html.exhibit-open body{overflow:hidden!important;overscroll-behavior:none}\n    #exhibit-viewer{display:none;position:fixed;z-index:30;inset:0;background:#f6f9fc;color:#192b44;flex-direction:column;overscroll-behavior:contain}\n    #exhibit-head{display:flex;align-items:center;justify-content:space-between;padding:6px 12px;gap:8px;min-height:48px;background:#fff;border-bottom:1px solid #d7e0ec}\n    #exhibit-head button{border:0;background:#edf4fb;color:#1c4d72;border-radius:9px;min-width:40px;height:40px;font-size:23px}\n    #exhibit-head button:disabled{opacity:.3}#exhibit-count{flex:1;text-align:center;font-weight:600;font-size:14px}\n    #exhibit-stage{flex:1;min-height:0;overflow:auto;overscroll-behavior:contain;padding:16px;touch-action:pan-x pan-y}\n    #exhibit-stage img{display:block;max-width:100%;max-height:calc(100vh - 100px);width:auto;height:auto;object-fit:contain;margin:auto}\n    #exhibit-stage video{display:block;max-width:100%;max-height:calc(100vh - 100px);margin:auto;background:#111}\n    #exhibit-stage .media-error{margin:32px auto;color:#a63838;text-align:center}\n    #exhibit-stage .table-exhibit{background:#fff;color:#192b44;padding:16px;width:max-content;min-width:min(100%,500px);max-width:none;min-height:0;border:1px solid #d7e0ec;border-radius:10px;margin:auto;overflow:visible}\n    #exhibit-stage .table-exhibit table{border-collapse:collapse;width:max-content;min-width:100%;max-width:none}\n    #exhibit-stage .table-exhibit td,#exhibit-stage .table-exhibit th{border:1px solid #d7e0ec;padding:10px;min-width:110px;vertical-align:top}\n    @media(min-width:700px){.library-shell{padding:18px 30px 80px}.library-article{font-size:17px}}\n    .imd-table-scroll{overflow:auto}table{border-collapse:collapse}td,th{padding:8px;border:1px solid #aab8c8}img{max-width:100%;height:auto}.condensed-hidden{display:inline!important}\n    ",
        darkCss,
        "\n  </style></head><body>"
            + "<main class=\"library-shell\">"
            + "<div class=\"library-breadcrumb\">");
    // Inserts the encoded breadcrumb and title. The script compares the first #topicTitle or h1 to
    // h4 in the article with this h1 by trimmed text. On a match it marks that element
    // data-reference-title-heading, which the CSS hides, instead of removing it, so its anchor and
    // highlight blocks remain.
    HtmlBuilder.append(builder,
        breadcrumbs,
        "</div>"
            + "<h1 class=\"library-heading\">",
        title,
        "</h1>"
            + "<article id=\"lib-content\" class=\"library-article\">");
    // Inserts the article markup unencoded so its tags, ids and links survive; the script reads it
    // back from #lib-content. The toolbar buttons carry data-color or data-action values read on
    // pointerup. The three colours create marks, erase soft-deletes overlapping marks, all selects
    // the article or the open table exhibit, and copy sends at most 200000 characters to
    // AndroidLibrary.copyText. Viewer prev and next wrap modulo the exhibit count and are disabled
    // below two exhibits.
    HtmlBuilder.append(builder,
        htmlContent,
        "</article></main>\n  <div id=\"selection-tools\" role=\"toolbar\" aria-label=\"Highlight selected text\"><button data-color=\"yellow\" aria-label=\"Yellow highlight\"><span class=\"swatch\" style=\"background:#f6ec33\"></span></button><button data-color=\"red\" aria-label=\"Red highlight\"><span class=\"swatch\" style=\"background:#f05a5ad1\"></span></button><button data-color=\"green\" aria-label=\"Green highlight\"><span class=\"swatch\" style=\"background:#5be047\"></span></button><button data-action=\"erase\" aria-label=\"Erase highlight\"><svg viewBox=\"0 0 24 24\"><path d=\"M3 21 14.5 9.5M16.5 7.5l2-2 2 2-2 2M8 5l1.2 3M4 10l3 .8M15 3l-.8 3M3 3l18 18\"/></svg></button><button data-action=\"all\" aria-label=\"Select all\"><svg viewBox=\"0 0 24 24\"><path d=\"M3 9V5a2 2 0 0 1 2-2h4M15 3h4a2 2 0 0 1 2 2v4M21 15v4a2 2 0 0 1-2 2h-4M9 21H5a2 2 0 0 1-2-2v-4\"/><rect x=\"7\" y=\"7\" width=\"10\" height=\"10\"/></svg></button><button data-action=\"copy\" aria-label=\"Copy selected text\"><svg viewBox=\"0 0 24 24\"><rect x=\"8\" y=\"8\" width=\"12\" height=\"13\" rx=\"1\"/><path d=\"M16 8V4a1 1 0 0 0-1-1H5a1 1 0 0 0-1 1v13a1 1 0 0 0 1 1h3\"/></svg></button></div>\n  <div id=\"exhibit-viewer\" role=\"dialog\" aria-label=\"Exhibit\"><div id=\"exhibit-head\"><button id=\"exhibit-prev\" aria-label=\"Previous exhibit\">\u2039</button><span id=\"exhibit-count\"></span><button id=\"exhibit-next\" aria-label=\"Next exhibit\">\u203a</button><button id=\"exhibit-close\" aria-label=\"Close exhibit\">\u00d7</button></div><div id=\"exhibit-stage\"></div></div>\n  <script nonce=\"",
        nonce,
        "\">window.__referenceLibraryId=\"");
    // Saved highlights go in as a bare script literal, not a quoted string, so highlightsJson must
    // parse as a JavaScript expression. The script treats a non-array as no marks. It keeps only
    // entries with integer start >= 0, end > start, a length of at most 30000 and a known colour,
    // and only the first 200. New marks stop once 200 are stored, and a selection spanning several
    // blocks gives one mark per block.
    HtmlBuilder.append(builder, this.libraryInfo.id, "\";window.__savedLibraryHighlights=", safeHighlights, ";window.__libraryArticleId=\"");
    // The article id and source hash become globals. anchorFor uses the nearest
    // data-reference-document, else __libraryArticleId, as each anchor's questionId. Links
    // carrying a graphic-N popup attribute or an article attribute are caught in the capture
    // phase, cancelled and passed to AndroidReference.openArticle. window.libraryJumpTo(id)
    // expands the target's ancestor headings and scrolls to the target; it returns false when
    // nothing has that id.
    HtmlBuilder.append(builder, this.article.id, "\";window.__librarySourceHash=\"", this.article.sourceHash, "\";</script><script nonce=\"");
    // The second script runs once and ends by calling render. render restores the article from
    // markup captured at start, so highlight spans never pile up, then wraps tables and tags leaf
    // blocks. It re-anchors each non-deleted mark, first in the block matching its identity hint,
    // else in the single block where quote, prefix and suffix all match; marks found nowhere are
    // skipped. Marks are sorted newest first, so where they overlap the newest colour wins.
    // Erasing only flags marks deleted, and every change sends the whole array to saveHighlights.
    String html = HtmlTemplate.render(builder, nonce, "\">(function(){\n"
            + "  const root=document.getElementById('lib-content'),tools=document.getElementById('selection-tools');\n"
            + "  // Keep source heading anchors/blocks intact for links and synced highlights,\n"
            + "  // but do not print a source title twice beneath the reader's title.\n"
            + "  {\n"
            + "    const first=root.querySelector('#topicTitle,h1,h2,h3,h4'),title=document.querySelector('.library-heading');\n"
            + "    if(first&&title&&first.textContent.trim()===title.textContent.trim())first.dataset.referenceTitleHeading='';\n"
            + "  }\n"
            + "  const source=root.innerHTML, colors={yellow:'#f6ec33',red:'#f05a5ad1',green:'#5be047',blue:'#60a5fa66',pink:'#f472b666'};\n"
            + "  root.addEventListener('click',function(e){\n"
            + "    const a=e.target.closest('a');if(!a)return;\n"
            + "    const graphic=a.dataset.ambossPopup;if(graphic&&/^graphic-[0-9]+$/.test(graphic)){e.preventDefault();e.stopImmediatePropagation();AndroidReference.openArticle(graphic,'');return;}\n"
            + "    const id=a.dataset.ambossArticle;if(id){e.preventDefault();e.stopImmediatePropagation();AndroidReference.openArticle(id,a.dataset.ambossSection||'');return;}\n"
            + "  },true);\n"
            + "  let marks=Array.isArray(window.__savedLibraryHighlights)?window.__savedLibraryHighlights:[];\n"
            + "  marks=marks.filter(m=>Number.isInteger(m.start)&&Number.isInteger(m.end)&&m.start>=0&&m.end>m.start&&m.end-m.start<=30000&&colors[m.color]).slice(0,200);\n"
            + "  let selected=null,collapsedHeadings=new Set();\n"
            + "  function fingerprint(value){let a=0x811c9dc5,b=0x9e3779b9;for(let i=0;i<value.length;i++){a=Math.imul(a^value.charCodeAt(i),0x01000193);b=Math.imul(b^value.charCodeAt(i),0x85ebca6b);}return (a>>>0).toString(16).padStart(8,'0')+(b>>>0).toString(16).padStart(8,'0');}\n"
            + "  function tagBlocks(){let index=0;root.querySelectorAll('p,li,td,th').forEach(block=>{if(block.querySelector('p,li,td,th')||!block.textContent.trim())return;block.dataset.contentBlock='';block.dataset.blockIdentity||='library-block:'+index;block.dataset.blockOrder=String(index++);block.dataset.contentContext||=block.matches('td,th')?'table-cell':'question';});}\n"
            + "  function anchorFor(range,color,id){\n"
            + "    const start=range.startContainer.nodeType===1?range.startContainer:range.startContainer.parentElement;\n"
            + "    const end=range.endContainer.nodeType===1?range.endContainer:range.endContainer.parentElement;\n"
            + "    const block=start?.closest('[data-content-block]');if(!block||block!==end?.closest('[data-content-block]'))return null;\n"
            + "    const before=document.createRange();before.selectNodeContents(block);before.setEnd(range.startContainer,range.startOffset);\n"
            + "    const first=before.toString().length,text=block.textContent,last=first+range.toString().length,now=new Date().toISOString();\n"
            + "    const doc=block.closest('[data-reference-document]')?.dataset.referenceDocument||window.__libraryArticleId;\n"
            + "    return {highlightId:id,highlightGroupId:id,qbankId:window.__referenceLibraryId==='therapeutic_guidelines_oct2026'?'etg-oct-2026':window.__referenceLibraryId,questionId:doc,\n"
            + "      context:block.matches('td,th')?'table-cell':'question',blockType:'text',blockOrderHint:Number(block.dataset.blockOrder||0),\n"
            + "      blockIdentityHint:block.dataset.blockIdentity,selectedText:text.slice(first,last),prefixText:text.slice(Math.max(0,first-32),first),\n"
            + "      suffixText:text.slice(last,last+32),startOffset:first,endOffset:last,contentVersion:1,contentFingerprint:fingerprint(text),\n"
            + "      color,createdAt:now,updatedAt:now};\n"
            + "  }\n"
            + "  const headings=()=>Array.from(root.querySelectorAll('h2[id],h3[id],h4[id]'));\n"
            + "  function sections(){\n"
            + "    const collapsed=[];\n"
            + "    function visit(container){Array.from(container.children).forEach(node=>{\n"
            + "      if(node.matches('h2[id],h3[id],h4[id]')){\n"
            + "        const level=Number(node.tagName[1]);\n"
            + "        while(collapsed.length&&collapsed[collapsed.length-1].level>=level)collapsed.pop();\n"
            + "        node.hidden=collapsed.some(item=>item.closed);\n"
            + "        collapsed.push({level,closed:node.getAttribute('aria-expanded')==='false'});\n"
            + "      }else if(node.querySelector('h2[id],h3[id],h4[id]')){\n"
            + "        node.hidden=false;visit(node);\n"
            + "      }else node.hidden=collapsed.some(item=>item.closed);\n"
            + "    });}\n"
            + "    visit(root);\n"
            + "    hideLinkedExhibits();\n"
            + "  }\n"
            + "  function hideLinkedExhibits(){\n"
            + "    root.querySelectorAll('a[href^=\"#\"]').forEach(link=>{\n"
            + "      const target=document.getElementById(link.getAttribute('href').slice(1));\n"
            + "      if(target&&root.contains(target)&&(target.matches('img,table,video')||target.querySelector('img,table,video')))\n"
            + "        target.classList.add('linked-exhibit-source');\n"
            + "    });\n"
            + "  }\n"
            + "  function offsetAt(node,offset){const range=document.createRange();range.selectNodeContents(root);range.setEnd(node,offset);return range.toString().length;}\n"
            + "  function render(){\n"
            + "    root.innerHTML=source;\n"
            + "    root.querySelectorAll('table').forEach(t=>{if(t.parentElement.classList.contains('imd-table-scroll'))return;const w=document.createElement('div');w.className='imd-table-scroll';t.parentNode.insertBefore(w,t);w.appendChild(t);});\n"
            + "    tagBlocks();\n"
            + "    // Web and Android can wrap tables differently. Resolve anchored marks by\n"
            + "    // their stable block/quote, never by an unrelated global text offset.\n"
            + "    const active=marks.filter(m=>!m.deleted).map(m=>{\n"
            + "      const a=m.anchor;if(!a)return m;\n"
            + "      const blocks=Array.from(root.querySelectorAll('[data-content-block]')).filter(b=>!b.querySelector('[data-content-block]'));\n"
            + "      function match(b){const t=b.textContent;let first=a.startOffset;\n"
            + "        if(t.slice(first,a.endOffset)!==a.selectedText){first=t.indexOf(a.selectedText);if(first<0||t.indexOf(a.selectedText,first+1)>=0)return null;}\n"
            + "        const last=first+a.selectedText.length;\n"
            + "        if(a.prefixText&&!t.slice(Math.max(0,first-a.prefixText.length),first).endsWith(a.prefixText))return null;\n"
            + "        if(a.suffixText&&!t.slice(last,last+a.suffixText.length).startsWith(a.suffixText))return null;\n"
            + "        return {block:b,start:first,end:last};}\n"
            + "      const exact=blocks.find(b=>b.dataset.blockIdentity===a.blockIdentityHint);\n"
            + "      let found=exact&&match(exact);\n"
            + "      if(!found){const candidates=blocks.filter(b=>!a.blockIdentityHint.startsWith('etg:')||b.dataset.blockIdentity?.startsWith('etg:'+a.questionId+':')).map(match).filter(Boolean);if(candidates.length===1)found=candidates[0];}\n"
            + "      if(!found)return null;\n"
            + "      const start=offsetAt(found.block,0)+found.start;return {...m,start,end:start+found.end-found.start};\n"
            + "    }).filter(Boolean).sort((a,b)=>b.updatedAt-a.updatedAt);\n"
            + "    if(active.length){\n"
            + "      const walker=document.createTreeWalker(root,NodeFilter.SHOW_TEXT),nodes=[];let node,total=0;\n"
            + "      while(node=walker.nextNode()){nodes.push({node,start:total,end:total+node.data.length});total+=node.data.length;}\n"
            + "      nodes.forEach(item=>{\n"
            + "        const relevant=active.filter(m=>m.end>item.start&&m.start<item.end);\n"
            + "        if(!relevant.length)return;\n"
            + "        const cuts=new Set([0,item.node.data.length]);\n"
            + "        relevant.forEach(m=>{cuts.add(Math.max(0,m.start-item.start));cuts.add(Math.min(item.node.data.length,m.end-item.start));});\n"
            + "        const points=Array.from(cuts).sort((a,b)=>a-b),fragment=document.createDocumentFragment();\n"
            + "        for(let i=0;i<points.length-1;i++){\n"
            + "          const a=points[i],b=points[i+1],text=item.node.data.slice(a,b);\n"
            + "          const mark=relevant.find(m=>m.start<=item.start+a&&m.end>=item.start+b);\n"
            + "          if(mark){const wrapper=document.createElement('span');wrapper.dataset.studyMark='';wrapper.style.cssText='background-color:'+colors[mark.color]+'!important;color:inherit!important;font:inherit!important;padding:0!important;border:0!important;box-decoration-break:clone;-webkit-box-decoration-break:clone;';wrapper.textContent=text;fragment.appendChild(wrapper);}\n"
            + "          else fragment.appendChild(document.createTextNode(text));\n"
            + "        }\n"
            + "        item.node.replaceWith(fragment);\n"
            + "      });\n"
            + "    }\n"
            + "    tagBlocks();headings().forEach(h=>{h.setAttribute('role','button');h.setAttribute('tabindex','0');h.setAttribute('aria-expanded',collapsedHeadings.has(h.id)?'false':'true');});\n"
            + "    sections();\n"
            + "    root.querySelectorAll('[data-library-src]').forEach(media=>{\n"
            + "      if(!media.closest('.linked-exhibit-source'))media.setAttribute('src',media.dataset.librarySrc);\n"
            + "    });\n"
            + "  }\n"
            + "  function save(){AndroidLibrary.saveHighlights(JSON.stringify(marks));}\n"
            + "  function closeTools(){tools.style.display='none';selected=null;}\n"
            + "  function openTools(){\n"
            + "    const selection=window.getSelection();if(!selection||selection.isCollapsed||!selection.rangeCount)return closeTools();\n"
            + "    const range=selection.getRangeAt(0),inArticle=root.contains(range.startContainer)&&root.contains(range.endContainer);\n"
            + "    const table=stage.querySelector('.table-exhibit table');\n"
            + "    const inTable=table&&table.contains(range.startContainer)&&table.contains(range.endContainer);\n"
            + "    if(!inArticle&&!inTable)return closeTools();\n"
            + "    let start,end;\n"
            + "    if(inArticle){start=offsetAt(range.startContainer,range.startOffset);end=offsetAt(range.endContainer,range.endOffset);}\n"
            + "    else {\n"
            + "      const target=exhibits[index]?.target,original=target?.matches('table')?target:target?.querySelector('table');\n"
            + "      if(!original)return closeTools();\n"
            + "      const before=document.createRange();before.selectNodeContents(table);before.setEnd(range.startContainer,range.startOffset);\n"
            + "      const first=before.toString().length;before.setEnd(range.endContainer,range.endOffset);\n"
            + "      start=offsetAt(original,0)+first;end=offsetAt(original,0)+before.toString().length;\n"
            + "    }\n"
            + "    if(end<=start)return closeTools();selected={start,end,text:selection.toString(),range:range.cloneRange()};\n"
            + "    const box=range.getBoundingClientRect();tools.style.display='flex';\n"
            + "    const x=Math.max(8,Math.min(innerWidth-tools.offsetWidth-8,box.left+(box.width-tools.offsetWidth)/2));\n"
            + "    const y=box.top-tools.offsetHeight-9>=8?box.top-tools.offsetHeight-9:Math.min(innerHeight-tools.offsetHeight-8,box.bottom+9);\n"
            + "    tools.style.left=(x+scrollX)+'px';tools.style.top=(y+scrollY)+'px';\n"
            + "  }\n"
            + "  tools.addEventListener('pointerdown',e=>e.preventDefault());\n"
            + "  tools.addEventListener('pointerup',e=>{\n"
            + "    e.preventDefault();e.stopPropagation();\n"
            + "    const button=e.target.closest('button');if(!button)return;\n"
            + "    const action=button.dataset.action,color=button.dataset.color;\n"
            + "    if(action==='all'){const range=document.createRange();range.selectNodeContents(viewer.style.display==='flex'&&stage.querySelector('.table-exhibit table')?stage.querySelector('.table-exhibit table'):root);window.getSelection().removeAllRanges();window.getSelection().addRange(range);openTools();return;}\n"
            + "    if(!selected)return;\n"
            + "    if(color||action==='erase')commitSelection(selected,color||'eraser');\n"
            + "    if(action==='copy')AndroidLibrary.copyText(selected.text.slice(0,200000));\n"
            + "    window.getSelection().removeAllRanges();closeTools();\n"
            + "  });\n"
            + "  function commitSelection(selection,tool){\n"
            + "    let changed=false;\n"
            + "    if(colors[tool]&&marks.length<200&&selection.end-selection.start<=30000){\n"
            + "      const blocks=Array.from(root.querySelectorAll('[data-content-block]')).filter(b=>!b.querySelector('[data-content-block]'));\n"
            + "      for(const block of blocks){const first=offsetAt(block,0),last=first+block.textContent.length,start=Math.max(first,selection.start),end=Math.min(last,selection.end);if(end<=start||marks.length>=200)continue;\n"
            + "        const walker=document.createTreeWalker(block,NodeFilter.SHOW_TEXT),range=document.createRange();let node,total=0,opened=false;\n"
            + "        while(node=walker.nextNode()){const next=total+node.data.length;if(!opened&&start-first<=next){range.setStart(node,start-first-total);opened=true;}if(opened&&end-first<=next){range.setEnd(node,end-first-total);break;}total=next;}\n"
            + "        const id=crypto.randomUUID(),anchor=anchorFor(range,tool,id);if(!anchor)continue;\n"
            + "        marks.push({id,start,end,color:tool,updatedAt:Date.now(),deleted:false,anchor});changed=true;\n"
            + "      }\n"
            + "    }\n"
            + "    if(tool==='eraser'){marks=marks.map(m=>!m.deleted&&m.end>selection.start&&m.start<selection.end?{...m,deleted:true,updatedAt:Date.now()}:m);changed=true;}\n"
            + "    if(changed){save();render();if(viewer.style.display==='flex')displayExhibit();}\n"
            + "  }\n"
            + "  root.addEventListener('click',e=>{\n"
            + "    const heading=e.target.closest('h2[id],h3[id],h4[id]');\n"
            + "    if(heading&&root.contains(heading)){if(collapsedHeadings.has(heading.id))collapsedHeadings.delete(heading.id);else collapsedHeadings.add(heading.id);heading.setAttribute('aria-expanded',collapsedHeadings.has(heading.id)?'false':'true');sections();return;}\n"
            + "    const anchor=e.target.closest('a[href^=\"#\"]');\n"
            + "    if(anchor){const target=document.getElementById(anchor.getAttribute('href').slice(1));if(target&&(target.querySelector('img,table,video')||target.matches('img,table,video'))){e.preventDefault();showExhibit(target);}return;}\n"
            + "    const image=e.target.closest('img');if(image&&root.contains(image)){const holder=image.closest('[id]');showExhibit(holder&&holder!==root?holder:image);}\n"
            + "  });\n"
            + "  root.addEventListener('keydown',e=>{if((e.key==='Enter'||e.key===' ')&&e.target.matches('h2[id],h3[id],h4[id]')){e.preventDefault();e.target.click();}});\n"
            + "  document.addEventListener('selectionchange',()=>{if(!window.getSelection()?.isCollapsed)setTimeout(openTools,80);});\n"
            + "  root.addEventListener('pointerup',()=>setTimeout(openTools,80));\n"
            + "  let penStart=null;\n"
            + "  [root,document.getElementById('exhibit-stage')].forEach(surface=>{\n"
            + "    surface.addEventListener('pointerdown',e=>{\n"
            + "      if(e.pointerType!=='pen'||e.target.closest('a,button'))return;\n"
            + "      const caret=document.caretRangeFromPoint(e.clientX,e.clientY);\n"
            + "      if(!caret||!surface.contains(caret.startContainer))return;\n"
            + "      e.preventDefault();surface.setPointerCapture(e.pointerId);\n"
            + "      penStart={node:caret.startContainer,offset:caret.startOffset,pointer:e.pointerId,surface};\n"
            + "      window.getSelection().collapse(penStart.node,penStart.offset);\n"
            + "    });\n"
            + "    surface.addEventListener('pointermove',e=>{\n"
            + "      if(!penStart||penStart.pointer!==e.pointerId||penStart.surface!==surface)return;\n"
            + "      const caret=document.caretRangeFromPoint(e.clientX,e.clientY);\n"
            + "      if(!caret||!surface.contains(caret.startContainer))return;\n"
            + "      e.preventDefault();window.getSelection().setBaseAndExtent(penStart.node,penStart.offset,caret.startContainer,caret.startOffset);\n"
            + "    });\n"
            + "    surface.addEventListener('pointerup',e=>{if(penStart?.pointer===e.pointerId){\n"
            + "      penStart=null;setTimeout(openTools,0);\n"
            + "    }});\n"
            + "    surface.addEventListener('pointercancel',()=>{penStart=null;});\n"
            + "  });\n"
            + "  window.libraryJumpTo=function(id){const target=headings().find(h=>h.id===id)||document.getElementById(id);if(!target)return false;\n"
            + "    const parents=[];for(const h of headings()){\n"
            + "      if(h!==target&&!(h.compareDocumentPosition(target)&Node.DOCUMENT_POSITION_FOLLOWING))break;\n"
            + "      const level=Number(h.tagName[1]);while(parents.length&&Number(parents[parents.length-1].tagName[1])>=level)parents.pop();parents.push(h);\n"
            + "      if(h===target)break;\n"
            + "    }\n"
            + "    parents.forEach(h=>{collapsedHeadings.delete(h.id);h.setAttribute('aria-expanded','true');});sections();\n"
            + "    target.scrollIntoView({behavior:'smooth',block:'start'});return true;};\n"
            + "  const viewer=document.getElementById('exhibit-viewer'),stage=document.getElementById('exhibit-stage');\n"
            + "  let exhibits=[],index=0,scale=1,zoomTarget=null,pinchDistance=0,pinchScale=1;\n"
            + "  function linkedExhibits(){\n"
            + "    const seen=new Set();return Array.from(root.querySelectorAll('a[href^=\"#\"]')).map(link=>{\n"
            + "      const id=link.getAttribute('href').slice(1),target=document.getElementById(id),label=link.textContent.trim();\n"
            + "      if(!target||!root.contains(target)||!target.querySelector('img,table,video')&&!target.matches('img,table,video'))return null;\n"
            + "      const type=/^figure\\s*\\d+/i.test(label)?'figure':/^table\\s*\\d+/i.test(label)?'table':\n"
            + "        /^video\\s*\\d+/i.test(label)||target.matches('video')||target.querySelector('video')?'video':\n"
            + "        /^image\\s*\\d+/i.test(label)?'image':target.querySelector('table')?'table':'image';\n"
            + "      if(seen.has(id))return null;seen.add(id);return {target,type,label};\n"
            + "    }).filter(Boolean);\n"
            + "  }\n"
            + "  function showExhibit(element){\n"
            + "    const linked=linkedExhibits(),hit=linked.find(item=>item.target===element||item.target.contains(element));\n"
            + "    if(hit){exhibits=linked.filter(item=>item.type===hit.type).sort((a,b)=>a.label.localeCompare(b.label,undefined,{numeric:true}));index=exhibits.findIndex(item=>item===hit);}\n"
            + "    else{exhibits=Array.from(root.querySelectorAll('img')).map((target,n)=>({target,type:'image',label:'image '+(n+1)}));index=exhibits.findIndex(item=>item.target===element||element.contains(item.target));}\n"
            + "    if(index<0||!exhibits.length)return;\n"
            + "    if(exhibits[index].type!=='table' && window.AndroidLibrary?.openMedia){\n"
            + "      const items=exhibits.map(item=>{const media=item.target.matches('img,video')?item.target:item.target.querySelector('img,video');\n"
            + "        const url=media?.querySelector('source')?.getAttribute('src')||media?.getAttribute('src')||'';\n"
            + "        const base='https://appassets.androidplatform.net/reference-library/file/';\n"
            + "        return {label:item.label,path:url.startsWith(base)?url.substring(base.length):'',kind:media?.matches('video')?'video':'image'};});\n"
            + "      if(items.every(item=>/^assets\\/[a-f0-9]{64}\\.(?:jpe?g|png|webp|gif|mp4)$/.test(item.path))){AndroidLibrary.openMedia(JSON.stringify({items,index}));return;}\n"
            + "    }\n"
            + "    viewer.style.display='flex';document.documentElement.classList.add('exhibit-open');displayExhibit();\n"
            + "  }\n"
            + "  function displayExhibit(){\n"
            + "    const current=exhibits[index];if(!current)return;\n"
            + "    if(current.target.id){const refreshed=document.getElementById(current.target.id);if(refreshed)current.target=refreshed;}\n"
            + "    const media=current.target.matches('img,table,video')?current.target:current.target.querySelector('img,table,video');\n"
            + "    if(!media)return;\n"
            + "    let node;\n"
            + "    if(media.tagName==='TABLE'){node=document.createElement('div');node.className='table-exhibit';node.appendChild(media.cloneNode(true));}\n"
            + "    else if(media.tagName==='VIDEO'){\n"
            + "      node=document.createElement('video');node.controls=true;node.preload='metadata';node.playsInline=true;\n"
            + "      const source=media.querySelector('source');node.src=source?.getAttribute('src')||media.getAttribute('src')||'';\n"
            + "      node.onerror=()=>{stage.textContent='Video could not be played on this device.';stage.classList.add('media-error');};\n"
            + "    } else {\n"
            + "      node=document.createElement('img');node.alt=media.getAttribute('alt')||current.label;node.loading='eager';node.src=media.getAttribute('src')||'';\n"
            + "      node.onerror=()=>{stage.textContent='Image could not be loaded.';stage.classList.add('media-error');};\n"
            + "    }\n"
            + "    stage.classList.remove('media-error');\n"
            + "    stage.replaceChildren(node);zoomTarget=node;scale=1;node.style.transform='scale(1)';stage.scrollTop=0;stage.scrollLeft=0;\n"
            + "    if(node.tagName==='VIDEO')node.load();\n"
            + "    document.getElementById('exhibit-count').textContent=current.label+' \u00b7 '+(index+1)+' / '+exhibits.length;\n"
            + "    document.getElementById('exhibit-prev').disabled=exhibits.length<2;\n"
            + "    document.getElementById('exhibit-next').disabled=exhibits.length<2;\n"
            + "  }\n"
            + "  document.getElementById('exhibit-close').onclick=()=>{viewer.style.display='none';document.documentElement.classList.remove('exhibit-open');stage.replaceChildren();closeTools();};\n"
            + "  document.getElementById('exhibit-prev').onclick=()=>{index=(index+exhibits.length-1)%exhibits.length;displayExhibit();};\n"
            + "  document.getElementById('exhibit-next').onclick=()=>{index=(index+1)%exhibits.length;displayExhibit();};\n"
            + "  function zoom(value){scale=Math.max(1,Math.min(5,value));if(zoomTarget)zoomTarget.style.transform='scale('+scale+')';}\n"
            + "  viewer.addEventListener('wheel',e=>{e.preventDefault();if(stage.querySelector('.table-exhibit')&&!e.ctrlKey){stage.scrollBy(e.deltaX,e.deltaY);return;}zoom(scale*(e.deltaY<0?1.16:0.86));},{passive:false});\n"
            + "  viewer.addEventListener('touchmove',e=>e.stopPropagation(),{passive:false});\n"
            + "  stage.addEventListener('dblclick',()=>zoom(scale>1?1:2));\n"
            + "  stage.addEventListener('touchstart',e=>{if(e.touches.length===2){pinchDistance=Math.hypot(e.touches[0].clientX-e.touches[1].clientX,e.touches[0].clientY-e.touches[1].clientY);pinchScale=scale;}},{passive:false});\n"
            + "  stage.addEventListener('touchmove',e=>{if(e.touches.length===2&&pinchDistance){e.preventDefault();const distance=Math.hypot(e.touches[0].clientX-e.touches[1].clientX,e.touches[0].clientY-e.touches[1].clientY);zoom(pinchScale*distance/pinchDistance);}},{passive:false});\n"
            + "  stage.addEventListener('touchend',e=>{if(e.touches.length<2)pinchDistance=0;});\n"
            + "  render();\n"
            + "})();</script></body></html>");

    // Created with the Context passed to invoke, so the view belongs to whatever context the
    // caller supplies.
    ActionModeWebView actionModeWebView = new ActionModeWebView(ctx);
    // Uses the same colours as the page root, so the view shows the page background before the
    // content draws.
    actionModeWebView.setBackgroundColor(Color.parseColor(this.darkMode ? "#111c2c" : "#ffffff"));
    // Required for everything beyond static reading: highlights, collapsible headings, the exhibit
    // viewer and all bridge calls come from the inline scripts.
    actionModeWebView.getSettings().setJavaScriptEnabled(true);
    // The page keeps its state only in script variables and sends highlights out through the
    // bridge, so it needs no web storage.
    actionModeWebView.getSettings().setDomStorageEnabled(false);
    // Disables file access; the page reaches assets only through the https appassets origin
    // instead of file URLs.
    actionModeWebView.getSettings().setAllowFileAccess(false);
    actionModeWebView.getSettings().setAllowContentAccess(false);
    // With these two settings, window.open and target links cannot create new windows from the
    // page.
    actionModeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
    actionModeWebView.getSettings().setSupportMultipleWindows(false);
    // Enables pinch zoom of the whole page. The viewport meta tag caps it at 5x, the same ceiling
    // the exhibit viewer's own zoom clamps to.
    actionModeWebView.getSettings().setBuiltInZoomControls(true);
    // Hides the on-screen zoom buttons while keeping gesture zoom.
    actionModeWebView.getSettings().setDisplayZoomControls(false);

    // Combines the scope, store, article, contentSource and mediaResolver into the object that
    // JsBridge receives first.
    HighlightService highlightService = new HighlightService(
        this.highlightRepository, this.libraryStore, this.article, this.contentSource, this.mediaResolver);
    // One bridge object holds the highlight service, a DispatchingFunction over the captured
    // context and library, libraryRepository, and a DispatchingFunction over the article and
    // assetSource.
    JsBridge jsBridge = new JsBridge(
        highlightService, 
        new DispatchingFunction(2, this.context, this.libraryInfo), 
        this.libraryRepository, 
        new DispatchingFunction(3, this.article, this.assetSource));
    
    // The script calls saveHighlights, copyText and openMedia through this name. It probes
    // window.AndroidLibrary?.openMedia before use, so without that method the in-page viewer is
    // used.
    actionModeWebView.addJavascriptInterface(jsBridge, "AndroidLibrary");
    // The same bridge object under the name the link handler calls for openArticle; both names
    // reach one instance.
    actionModeWebView.addJavascriptInterface(jsBridge, "AndroidReference");
    // The client receives the finished html along with the link policy, libraryRepository,
    // libraryInfo, pageSource and errorReporter.
    actionModeWebView.setWebViewClient(new ReaderWebViewClient(
        html, this.linkPolicy, this.libraryRepository, this.libraryInfo, this.pageSource, this.errorReporter));
    // Publishes the view before loading starts, so holders of the state see this instance even
    // while the page is still loading.
    this.webViewHolder.setValue(actionModeWebView);
    // The base URL gives the page the appassets origin that 'self' and the rewritten links rely
    // on. showExhibit strips this prefix from media URLs, e.g.
    // .../reference-library/file/assets/<64 hex>.png becomes assets/<64 hex>.png. If every item
    // path fits that asset pattern the list goes to openMedia; otherwise the in-page viewer shows
    // it.
    actionModeWebView.loadDataWithBaseURL(
        "https://appassets.androidplatform.net/reference-library/file/", html, "text/html", "UTF-8", null);
    // Returned as Object through the raw Function1 signature; the cast to WebView only widens the
    // type.
    return (WebView)actionModeWebView;
  }
}
