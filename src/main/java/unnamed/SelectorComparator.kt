package unnamed

/** CatalogQueryCoroutine's name for the tie-breaking comparator; its kind 8 breaks ties by option key. */
typealias SelectorComparator = SortKeyComparator

/** CatalogQueryCoroutine's name for the sort-key comparator; its kind 13 orders options by label. */
typealias OptionSortKey = OrderSortKey
