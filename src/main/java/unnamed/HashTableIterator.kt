/*
 * Yields the key of each full slot by reading the table's control bytes as Long words of eight
 * slots, lowest byte first.
 */
package unnamed

internal suspend fun <K, V> SequenceScope<K>.emitKeys(table: HashTable<K, V>) {
        val keys = table.storage.keys
        val controlBytes = table.storage.controlBytes
        val lastIndex = controlBytes.size - 2
        for (i in 0..lastIndex) {
            var slot = controlBytes[i]
            // Groups in which every slot is empty or deleted are skipped
            if ((slot.inv() shl 7) and slot and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {
                // Every word holds eight slots except the one at lastIndex, where (0).inv() ushr
                // 31 gives 1, so seven are read and the scan then ends.
                val nSlots = 8 - (i - lastIndex).inv().ushr(31)

                for (s in 0 until nSlots) {
                    val slotValue = slot and 255L
                    // A byte with its high bit clear marks a full slot.
                    if (slotValue < 128L) {
                        val index = (i shl 3) + s
                        @Suppress("UNCHECKED_CAST")
                        yield(keys[index] as K)
                    }
                    slot = slot shr 8
                }

                if (nSlots != 8) {
                    return
                }
            }
        }
    }
