@file:JvmName("SimpleScreen")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import io.github.jan.supabase.auth.auth

/**
 * The medical_library route: the offline medical library of a Pro account. The topic browser lists
 * the package's sections and topics (browse.json, read by BackgroundTask case 3) with a search field
 * and a section filter; a chosen topic's article (MedicalArticles) opens in the reader, a WebView
 * fed from the package, with the article's highlights from the signed-in user's HighlightStore. On
 * a wide screen (600dp and more) the reader has an outline panel, opened and closed from the top
 * bar. The body is ArticleReaderContent's reader layout; a failed load shows its message (for
 * example LIBRARY_PRO_REQUIRED or LIBRARY_PACKAGE_NOT_INSTALLED). Back leaves the article, then
 * the section filter, then the screen (onBack).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(onBack: Callback<*>) {
    val context = LocalContext.current
    val sessionManager = remember(context) { BillingSessionManager(context.applicationContext) }
    DisposableEffect(sessionManager) { onDispose { sessionManager.close() } }
    val userId = QBankServiceHolder.getRepository().auth.currentUserOrNull()?.id
    val store = remember(userId) { userId?.let { HighlightStore(context.applicationContext, it) } }
    val panelEnabled = LocalConfiguration.current.screenWidthDp >= 600
    val article: MutableState<Any?> = remember { mutableStateOf(null) }
    val keyCounter = remember { mutableIntStateOf(0) }
    val panelOpen: MutableState<Any?> = remember { mutableStateOf(panelEnabled) }
    val webView: MutableState<Any?> = remember { mutableStateOf(null) }
    val refreshCounter = remember { mutableIntStateOf(0) }
    val selectedTopic: MutableState<Any?> = remember { mutableStateOf(null) }
    val dialog: MutableState<Any?> = remember { mutableStateOf(null) }
    val error: MutableState<Any?> = remember { mutableStateOf(null) }
    val loading: MutableState<Any?> = remember { mutableStateOf(false) }
    val query: MutableState<Any?> = remember { mutableStateOf("") }
    val filter: MutableState<Any?> = remember { mutableStateOf("All") }
    val expanded: MutableState<Any?> = remember { mutableStateOf(emptySet<String>()) }
    val topics: MutableState<List<LibraryTopic>> = remember { mutableStateOf(emptyList()) }
    // The index and the chosen topic's article load through LibraryCoroutine (loadLibraryIndex,
    // loadLibraryArticle); the reader finds the loaded article by its key (MedicalArticles).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(sessionManager, userId) {
        loadLibraryIndex(userId ?: "", sessionManager, error as MutableState<String?>, loading as MutableState<Boolean>, topics as MutableState<List<*>>)
    }
    val loaded: MutableState<LibraryArticle?> = remember { mutableStateOf(null) }
    val searchResults: MutableState<Any?> = remember { mutableStateOf(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(selectedTopic.value) {
        loadLibraryArticle(sessionManager, searchResults, selectedTopic as MutableState<String?>, loading as MutableState<Boolean>, loaded, error as MutableState<String?>)
        val article1 = loaded.value ?: return@LaunchedEffect
        article.value = MedicalArticles.keyOf(article1)
        keyCounter.intValue++
    }
    val closeArticle = {
        article.value = null
        selectedTopic.value = null
        error.value = null
    }
    BackHandler(enabled = article.value != null || selectedTopic.value != null || filter.value != "All") {
        if (article.value != null || selectedTopic.value != null) closeArticle() else filter.value = "All"
    }
    val sections = remember(topics.value) { topics.value.mapNotNull { it.path.firstOrNull()?.toString() }.distinct() }
    val open = article.value as ReferenceKey?
    Scaffold(
        modifier = Modifier.testTag("medical_library_screen"),
        topBar = {
            TopAppBar(
                title = { Text(open?.let { MedicalArticles.find(it)?.title } ?: "Medical library") },
                navigationIcon = {
                    IconButton(
                        onClick = { if (open != null) closeArticle() else onBack.invoke() },
                        modifier = Modifier.testTag("medical_library_back_button"),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
                actions = {
                    if (open != null && panelEnabled) {
                        IconButton(onClick = { panelOpen.value = panelOpen.value != true }) {
                            Icon(Icons.AutoMirrored.Filled.List, "Article outline")
                        }
                    }
                },
            )
        },
    ) { padding ->
        ArticleReaderContent(
            article, keyCounter, store, panelEnabled, panelOpen, webView, sessionManager, context, refreshCounter,
            selectedTopic, dialog, sections, topics.value, error, loading, query, filter, expanded,
        ).invoke(padding, currentComposer, 0)
    }
}
