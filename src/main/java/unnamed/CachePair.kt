package unnamed

/** Key of the solver's question cache: the same question id may exist in several qbanks. */
data class CachePair(val qbankId: String?, val questionId: String)
