package unnamed

/**
 * The flag that picks the browse icon's tint (ComposeContentLambda2 19): whether the dark theme is
 * shown (AppLocals.localFlag), under the name the icon reads.
 */
object FeatureFlags {
    @JvmField
    val browseEnabled = AppLocals.localFlag
}
