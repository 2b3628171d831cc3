/*
 * Walks the metadata words of the set behind sourceIndex and yields, through the YieldScope, the
 * element of each slot whose metadata byte is below 128, pausing after every value. invoke builds
 * a fresh instance with create, which stores the scope in value, and then runs invokeSuspend.
 * State 0 starts scanFrom at word 0. emit sets collector.current to the slot index, saves the scan
 * position into the fields, sets state 1 and suspends. When the consumer resumes, state 1 reloads
 * those fields and goes on with the next byte and then the next word, so between values the cursor
 * lives only in the fields.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AsciiRunScanner(
    val sourceIndex: MapKeySetView,
    val collector: MatchIterator,
    completion: Continuation<Any?>?,
) : RestrictedLambdaBase2(2, completion), Function2<YieldScope, Continuation<Unit>, Any?> {

    /**
     * These fields carry the scan cursor across each suspension: emit writes all of them before
     * yielding and state 1 reads them back.
     */
    lateinit var currentCollector: MatchIterator
    lateinit var currentIndex: MapKeySetView
    lateinit var words: LongArray
    var lastWord = 0
    var wordIndex = 0
    var byteCount = 0
    var byteIndex = 0
    /**
     * Holds the metadata word already shifted so that its low byte is the slot that was yielded
     * last.
     */
    var word = 0L
    /**
     * 0 before the first run and 1 while suspended after a yield; any other value makes
     * invokeSuspend fail.
     */
    var state = 0
    var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val scanner = AsciiRunScanner(sourceIndex, collector, completion as Continuation<Any?>)
        scanner.value = value
        return scanner
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (this.state) {
            0 -> {
                MiscUtils.throwIfFailure(result)
                val sequence = this.value as YieldScope
                val index = sourceIndex
                val baseWords = index.backingSet.metadata
                // A metadata array shorter than two words yields nothing and the body ends with
                // Unit; otherwise word size - 2 is the last one scanned.
                if (baseWords.size - 2 >= 0) {
                    return scanFrom(sequence, index, collector, baseWords, 0, baseWords.size - 2)
                }
            }

            1 -> {
                var shift = this.word
                var byteIndex = this.byteIndex
                val byteCount = this.byteCount
                var wordIndex = this.wordIndex
                val lastWord = this.lastWord
                val words = this.words
                val index = this.currentIndex
                val iterator = this.currentCollector
                val sequence = this.value as YieldScope
                MiscUtils.throwIfFailure(result)
                while (true) {
                    // Steps past the byte yielded last by shifting one byte and counting it, and
                    // stops once byteCount bytes of this word have been seen.
                    shift = shift shr 8
                    byteIndex++
                    if (byteIndex >= byteCount) break
                    val checkedByte = shift and 0xFFL
                    if (checkedByte >= 128L) continue
                    return emit(sequence, index, iterator, words, lastWord, wordIndex, byteCount, byteIndex, shift)
                }

                // Only a full 8-byte word that is not the last one leads on to the next word;
                // after the last word the scan ends.
                if (byteCount == 8 && wordIndex != lastWord) {
                    wordIndex++
                    return scanFrom(sequence, index, iterator, words, wordIndex, lastWord)
                }
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun scanFrom(
        sequence: YieldScope,
        index: MapKeySetView,
        iterator: MatchIterator,
        baseWords: LongArray,
        startIndex: Int,
        lastWord: Int,
    ): Any? {
        var wordIndex = startIndex
        while (true) {
            var word = baseWords[wordIndex]
            // Skip words in which every slot is empty or deleted.
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // Worked value: while wordIndex < lastWord the difference is negative, its inverse
                // is non-negative and the shift gives 0, so byteCount is 8; at wordIndex ==
                // lastWord the inverse is -1, the shift gives 1, and byteCount is 7.
                val byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                var probeIndex = 0

                while (probeIndex < byteCount) {
                    // A metadata byte below 0x80 marks an occupied slot.
                    val probeByte = word and 0xFFL
                    if (probeByte < 128L) {
                        return emit(sequence, index, iterator, baseWords, lastWord, wordIndex, byteCount, probeIndex, word)
                    }
                    word = word shr 8
                    probeIndex++
                }

                // Only the last word has fewer than 8 bytes, so a short count means the whole scan
                // is done.
                if (byteCount != 8) {
                    return Unit
                }
            }

            if (wordIndex == lastWord) {
                return Unit
            }
            wordIndex++
        }
    }

    private fun emit(
        sequence: YieldScope,
        index: MapKeySetView,
        iterator: MatchIterator,
        baseWords: LongArray,
        lastWord: Int,
        wordIndex: Int,
        byteCount: Int,
        byteIndex: Int,
        word: Long,
    ): Any? {
        // The slot index is word index times 8 plus byte index; for example, word 2 and byte 3
        // give slot 19, which is used both for iterator.current and for the elements lookup.
        val asciiIndex = (wordIndex shl 3) + byteIndex
        iterator.current = asciiIndex
        val result = index.backingSet.elements[asciiIndex]

        // Every local the resumed state needs is stored before yielding, because the resume
        // arrives with nothing but result.
        this.value = sequence
        this.currentCollector = iterator
        this.currentIndex = index
        this.words = baseWords
        this.lastWord = lastWord
        this.wordIndex = wordIndex
        this.word = word
        this.byteCount = byteCount
        this.byteIndex = byteIndex
        this.state = 1
        sequence.yieldValue(result, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Each invocation runs on its own copy made by create, so the instance that holds the
     * constructor values is never advanced.
     */
    override fun invoke(
        p1: YieldScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as AsciiRunScanner).invokeSuspend(Unit)
}
