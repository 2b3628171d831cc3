package unnamed

@NavigatorName("dialog")
class DialogNavigator : BaseNavigator() {
    override fun createState(): Destination {
        return DialogDestination(this)
    }

    public override fun addItems(list: List<BackStackEntry>, options: NavigationOptions?) {
        for (entry in list) {
            navigatorState().pushEntry(entry)
        }
    }

    override fun removeEntry(entry: BackStackEntry, saveState: Boolean) {
        navigatorState().popEntry(entry, saveState)
        // The index is read after the pop; if the entry is gone it is -1 and every remaining
        // transition is finished.
        val entryIndex = navigatorState().transitions.flow.value.indexOf(entry)
        var index = 0
        for (item in navigatorState().transitions.flow.value) {
            val next = index + 1
            if (index < 0) {
                ListFactory.indexOverflow()
                throw NullPointerException()
            }
            val other = item as BackStackEntry
            // Only entries above the removed one have their transitions finished.
            if (index > entryIndex) {
                navigatorState().finishTransition(other)
            }
            index = next
        }
    }
}
