/*
 * Enumerates five message kinds, each with a fixed numeric opcode. When the class initializes, it
 * finds the largest opcode, allocates an array one longer than that, and fills each slot with the
 * entry whose opcode equals the slot number.
 */
package unnamed;

public enum WebSocketOpcode {

    TEXT(1),
    BINARY(2),
    CLOSE(8),
    PING(9),
    PONG(10);

    /**
     * Fixed per constant: 1, 2, 8, 9 and 10.
     */
    public final int opcode;

    // Builds a table indexed by opcode; codes without exactly one entry stay null.
    static {
        // Linear scan for the entry with the largest opcode. A later entry replaces the current
        // one only if its opcode is strictly larger, so on a tie the first entry is kept.
        WebSocketOpcode[] entries = values();
        WebSocketOpcode maxEntry;
        if (entries.length == 0) {
            maxEntry = null;
        } else {
            maxEntry = entries[0];
            int lastIndex = entries.length - 1;
            if (lastIndex != 0) {
                int maxOpcode = maxEntry.opcode;
                // Visits indexes 1 through lastIndex. Index 0 is already covered by the initial
                // maxEntry.
                IntStepIterator iterator = new IntStepRange(1, lastIndex, 1).iterator();
                while (iterator.hasNext) {
                    WebSocketOpcode entry = entries[iterator.nextInt()];
                    int entryOpcode = entry.opcode;
                    if (maxOpcode < entryOpcode) {
                        maxEntry = entry;
                        maxOpcode = entryOpcode;
                    }
                }
            }
        }
        // Throws NullPointerException if the enum had no entries.
        maxEntry.getClass();
        // With PONG at 10 as the largest code, size is 11, covering codes 0 to 10.
        int size = maxEntry.opcode + 1;
        WebSocketOpcode[] byOpcode = new WebSocketOpcode[size];
        for (int code = 0; code < size; code++) {
            WebSocketOpcode[] candidates = values();
            int length = candidates.length;
            int index = 0;
            int found = 0;
            WebSocketOpcode match = null;
            while (true) {
                // For code 1, only TEXT matches. The scan reaches the end with found set and
                // breaks, keeping TEXT. For code 3, nothing matches and the loop falls through to
                // the null assignment.
                if (index < length) {
                    WebSocketOpcode candidate = candidates[index];
                    if (candidate.opcode != code) {
                        index++;
                        continue;
                    }
                    if (found == 0) {
                        found = 1;
                        match = candidate;
                        index++;
                        continue;
                    }
                } else if (found != 0) {
                    break;
                }
                // Reached either when no entry matched or when a second entry with the same code
                // appeared. Both cases leave the slot null.
                match = null;
                break;
            }
            byOpcode[code] = match;
        }
    }

    WebSocketOpcode(int opcode) {
        this.opcode = opcode;
    }
}
