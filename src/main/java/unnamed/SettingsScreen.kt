@file:JvmName("SettingsScreen")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The settings route: a scaffold with a back arrow whose body is the settings list
 * (ScreenContentRenderer's default mode, fed by SettingsHolder's state), with the app's version name as
 * the label of its about row. A null view model takes the one of the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(onBack: Callback<*>, modifier: Modifier?, holder: SettingsHolder?) {
    val settings = holder ?: viewModel<SettingsHolder>()
    val state = settings.stateFlow.collectAsState()
    val context = LocalContext.current
    val label = remember(context) {
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: ""
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Settings") },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
            )
        },
    ) { padding ->
        ScreenContentRenderer(modifier ?: Modifier, settings, state, label, 5).invoke(padding, currentComposer, 0)
    }
}
