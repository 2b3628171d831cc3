package unnamed

/**
 * A member of SharedUtils that nothing in the app calls (R8-shrunk library code whose classes are not in
 * the tree), moved here unchanged so that SharedUtils compiles; this file stays outside the build.
 */
object SharedUtilsUnreached {
    object Members {
        @JvmStatic
        fun createLazyListItems(content: ge1, selector: ce1): ls2 {
            val l = l5(content, 2)
            dg5.n(1, selector)
            i24.a
            return ls2(12, l, selector)
        }

    }
}
