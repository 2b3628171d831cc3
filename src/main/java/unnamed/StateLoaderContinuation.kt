/*
 * Private suspend extensions on SheetState, each passing straight to a single member; the
 * partial-expand helper picks PartiallyExpanded only when that key exists in b.d().a, otherwise
 * Expanded.
 */
package unnamed

private suspend fun SheetState.expandSheet() {
    d()
}

private suspend fun SheetState.hideSheet() {
    b()
}

private suspend fun SheetState.animateToPartiallyExpandedOrExpanded() {
    SheetState.a(
        this,
        if (b.d().a.containsKey(SheetValue.PartiallyExpanded)) {
            SheetValue.PartiallyExpanded
        } else {
            SheetValue.Expanded
        },
    )
}

private suspend fun SheetState.animateAnchoredToExpanded() {
    androidx.compose.material3.internal.a.b(
        b,
        SheetValue.Expanded,
        b.k.f(),
    )
}
