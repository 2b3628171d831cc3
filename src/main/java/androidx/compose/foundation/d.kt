package androidx.compose.foundation

import androidx.compose.ui.Modifier

// The scroll modifier under its obfuscated name: verticalScroll(state) with reverseScrolling
// given by the flag.
fun d(state: ScrollState, reverseScrolling: Boolean): Modifier =
    Modifier.verticalScroll(state, reverseScrolling = reverseScrolling)
