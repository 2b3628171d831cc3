package unnamed

/**
 * A package that a video is played from (archiveVideoSetup): it opens a video of the package as a
 * MediaPlayer source, which the player closes when it is done. BillingSessionManager is the
 * medical library's.
 */
interface VideoArchive {
    fun openVideoDataSource(path: String): StreamMediaDataSource
}
