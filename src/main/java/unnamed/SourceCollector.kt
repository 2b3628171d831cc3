package unnamed

/** What a SourceFlow hands its values to; ViewScopedFlow only passes it on. */
interface SourceCollector
