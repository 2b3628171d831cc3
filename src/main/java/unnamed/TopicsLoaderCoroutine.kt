/*
 * mergeFlows combines several source flows, launching one collector per flow into a shared channel
 * and passing the latest values to a transform once every flow has emitted. loadTopics returns
 * topic names, using the qbank's local source on its dispatcher when available and the DAO
 * otherwise.
 */
package unnamed

import com.example.domain.model.Subject

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class TopicsLoaderCoroutine {
    suspend fun mergeFlows(
        scope: LaunchScope,
        items: Array<SourceFlow>,
        source: CombineTransform,
        dataSource: ValueCollector
    ) {
        val size = items.size
        if (size == 0) return
        
        val results = arrayOfNulls<Any?>(size)
        // Every slot starts UNINITIALIZED, so each flow's first value lowers count exactly once.
        results.fill(FlowSymbols.UNINITIALIZED, 0, size)
        
        // Channel sized to the number of source flows
        val counter = ContextRunner.channel(size, 6, null)
        val counter2 = AtomicInteger(size)
        
        for (i in 0 until size) {
            ContextRunner.launch(scope, null, TopicFetchCoroutine(items, i, counter2, counter, null), 3)
        }
        
        val remainingArr = ByteArray(size)
        var count = size
        var flag: Byte = 0
        
        while (true) {
            // The byte marker changes each pass and is stored per index; a second value from the
            // same flow within one pass ends that pass. A closed channel yields null and ends the
            // loop.
            flag++
            var mVal = counter.receiveResult().valueOrNull() ?: break
            
            while (true) {
                val index = mVal.index
                
                val oldVal = results[index]
                val newValue = mVal.value
                results[index] = newValue
                
                if (oldVal === FlowSymbols.UNINITIALIZED) {
                   count -= 1
                }
                
                // This flow already delivered a value in the current round
                if (remainingArr[mVal.index] == flag) {
                   break
                }
                
                remainingArr[mVal.index] = flag
                mVal = counter.tryReceiveResult().valueOrNull() ?: break
            }
            
            // With 3 flows, the transform first runs once all three indices have delivered, then
            // after every later pass.
            if (count == 0) {
                source.transform(dataSource, results)
            }
        }
    }

    suspend fun loadTopics(
        subjects: ArrayList<Subject>,
        qbankId: String?,
        repository: QuestionRepositoryImpl
    ): List<String> {
        val subjectNames = subjects.map { it.name }
            
        if (qbankId != null && repository.qbankAccess?.isAvailable(qbankId) == true) {
            val source = repository.questionSource
            if (source != null) {
                return ContextRunner.withContext(
                    source.dispatcher,
                    SubjectTopicsLoader(source, qbankId, subjects, null, 0)
                )
            }
        }
        return if (subjectNames.isNotEmpty()) {
            // Topics from each subject are merged, and their names are deduplicated and sorted;
            // with no subjects, getTopics(null) supplies the list.
            subjectNames.flatMap { repository.questionDao.getTopics(it) }.map { it.name }.distinct().sorted()
        } else {
            repository.questionDao.getTopics(null).map { it.name }.distinct().sorted()
        }
    }
}
