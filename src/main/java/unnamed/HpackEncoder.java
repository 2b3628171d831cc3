/*
 * Encodes header lists into an OctetBuffer using HPACK-style bit patterns. writeHeaders drives the
 * work: it may first emit table-size updates, then finds a full or name-only match for each header
 * in the static table and then the dynamic table, and writes an indexed reference or a literal.
 * Literals that add to the table go through insertEntry and evict. These keep the dynamic table
 * packed at the end of its array, newest entry at head+1, with tableSize and entryCount tracking
 * it against maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Writes header blocks using a static table, a dynamic table and optional Huffman coding. */
public final class HpackEncoder {

    public final OctetBuffer output;
    /**
     * Live entries sit at indexes head+1 through length-1, newest first; every slot at or below
     * head is null.
     */
    public HeaderEntry[] dynamicTable;
    /**
     * Byte budget for the dynamic table; insertEntry keeps the sum of entry sizes at or below it.
     */
    public int maxTableSize;
    public int tableSize;

    public int entryCount;
    public int head;
    /**
     * Integer.MAX_VALUE means no smaller size is recorded; writeHeaders resets it to that value
     * after emitting an update.
     */
    public int minTableSize;
    public boolean tableSizeUpdatePending;

    public HpackEncoder(OctetBuffer output) {
        this.output = output;
        this.minTableSize = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.head = dynamicTable.length - 1;
    }

    /**
     * Frees at least bodyLength bytes by dropping entries from the array's end, oldest first, or
     * fewer if the table empties. Example: oldest-first sizes 60, 50, 40 and bodyLength 70 drop
     * the 60 (10 still owed) and then the 50.
     */
    public final void evict(int bodyLength) {
        if (bodyLength <= 0) {
            return;
        }
        int tail;
        int dropped = 0;

        int tailEnd = dynamicTable.length - 1;
        for (tail = tailEnd; tail >= head && bodyLength > 0; tail--) {
            bodyLength -= dynamicTable[tail].size;
            tableSize -= dynamicTable[tail].size;
            entryCount--;
            dropped++;

        }
        // Moves the entryCount surviving entries up by dropped slots so they stay packed against
        // the end.
        System.arraycopy(dynamicTable, head + 1, dynamicTable, head + dropped + 1, entryCount);
        // Nulls the vacated low slots so head can advance over them.
        Arrays.fill(dynamicTable, head + 1, head + dropped + 1, null);
        head += dropped;
    }

    public final void insertEntry(HeaderEntry entry) {
        int count = entry.size;
        // An entry bigger than the whole budget cannot fit, so the table is emptied and the entry
        // is not stored.
        if (count > maxTableSize) {
            ArrayUtil.fill(0, dynamicTable.length, null, dynamicTable);
            head = dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
            return;
        }
        // Example: budget 4096, tableSize 4050, entry size 100 asks evict to free 54 bytes; a zero
        // or negative request frees nothing.
        evict(tableSize + count - maxTableSize);

        // When the array is full, capacity doubles and the entries are copied into the upper half.
        // For example, 8 entries move to slots 8–15 and head becomes 7.
        if (entryCount + 1 > dynamicTable.length) {
            HeaderEntry[] temp = dynamicTable;
            dynamicTable = new HeaderEntry[temp.length * 2];
            System.arraycopy(temp, 0, dynamicTable, dynamicTable.length - temp.length, temp.length);
            head = temp.length - 1;
        }

        dynamicTable[head--] = entry;

        entryCount++;
        tableSize += count;
    }

    /**
     * Writes the string raw or Huffman-coded, whichever is strictly shorter, after a 7-bit length
     * prefix.
     */
    public final void writeStringLiteral(ByteSeq data) {

        int[] codes = HuffmanCodes.CODES;
        int length = data.size();
        long bitCount = 0;
        for (int i2 = 0; i2 < length; i2++) {
            byte value = data.getByte(i2);
            byte[] table = ByteUtil.TABLE;
            bitCount += (long) HuffmanCodes.CODE_LENGTHS[value & 255];
        }

        // Bits are rounded up to bytes, so 21 bits count as 3 bytes. A tie with the raw length
        // keeps the raw form, with the high bit 0.
        if (((int) ((bitCount + 7) >> 3)) >= data.size()) {
            writeInteger(data.size(), 127, 0);
            this.output.write(data);
            return;
        }

        OctetBuffer encoded = new OctetBuffer();
        int[] huffmanCodes = HuffmanCodes.CODES;
        byte pendingBits = 0;
        int count = data.size();
        long accumulator = 0;
        for (int i5 = 0; i5 < count; i5++) {
            int raw = data.getByte(i5);
            byte[] table = ByteUtil.TABLE;
            int symbol = raw & 255;
            int code = HuffmanCodes.CODES[symbol];
            byte codeLength = HuffmanCodes.CODE_LENGTHS[symbol];
            // Appends each code to the accumulator. Whole bytes leave from the top whenever 8 or
            // more bits are pending, so fewer than 8 remain after each symbol.
            accumulator = (accumulator << codeLength) | code;
            pendingBits += codeLength;
            while (pendingBits >= 8) {
                pendingBits -= 8;
                encoded.writeByte((int) (accumulator >> pendingBits));
            }
        }
        if (pendingBits > 0) {
            // Pads the final partial byte with 1 bits; with 3 pending bits, 255 >>> 3 = 31 fills
            // the low 5.
            encoded.writeByte((int) ((accumulator << (8 - pendingBits)) | (255L >>> pendingBits)));
        }
        ByteSeq encodedBytes = encoded.readBytes(encoded.size);

        // Prefix pattern 128 marks the string as Huffman-coded.
        writeInteger(encodedBytes.size(), 127, 128);
        this.output.write(encodedBytes);
    }

    public final void writeHeaders(ArrayList headers) {
        // A recorded smaller size goes out first, then the current maximum, each as a 5-bit-prefix
        // integer with pattern 32.
        if (this.tableSizeUpdatePending) {
            int smallest = this.minTableSize;
            if (smallest < this.maxTableSize) {
                writeInteger(smallest, 31, 32);
            }
            this.tableSizeUpdatePending = false;
            this.minTableSize = Integer.MAX_VALUE;
            writeInteger(this.maxTableSize, 31, 32);
        }
        int size = headers.size();
        int i3 = 0;
        while (i3 < size) {
            HeaderEntry header = (HeaderEntry) headers.get(i3);
            // Lookups and literal names use the lower-cased name.
            ByteSeq nameUtf8 = header.name.toAsciiLowercase();
            ByteSeq entryValue = header.value;
            // NAME_INDEX gives a zero-based static position; the wire index is one more.
            Integer num = (Integer) StaticHeaderTable.NAME_INDEX.get(nameUtf8);
            // Index of an entry matching name and value, and of one matching the name only; -1 if none
            int headerIndex = -1;
            int headerNameIndex = -1;
            if (num != null) {
                int intValue = num;
                headerNameIndex = intValue + 1;
                // Full name-and-value matches are sought only for wire indexes 2–7. The code
                // checks the entry at the found position and then the one after it.
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    if (EqualityUtil.areEqual(StaticHeaderTable.ENTRIES[intValue].value, entryValue)) {
                        headerIndex = headerNameIndex;
                    } else if (EqualityUtil.areEqual(StaticHeaderTable.ENTRIES[headerNameIndex].value, entryValue)) {
                        headerIndex = intValue + 2;
                    }
                }
            }
            if (headerIndex == -1) {
                int tableLength = dynamicTable.length;
                // Dynamic entries number after the static table, newest first: the entry at head+1
                // gets ENTRIES.length + 1.
                for (int entryIndex = head + 1; entryIndex < tableLength; entryIndex++) {
                    HeaderEntry entry = dynamicTable[entryIndex];
                    if (EqualityUtil.areEqual(entry.name, nameUtf8)) {
                        HeaderEntry sameEntry = dynamicTable[entryIndex];
                        if (EqualityUtil.areEqual(sameEntry.value, entryValue)) {
                            headerIndex = StaticHeaderTable.ENTRIES.length + (entryIndex - head);
                            break;
                        }
                        // Keeps the first dynamic name match as the fallback, unless the static
                        // table already supplied one.
                        if (headerNameIndex == -1) {
                            headerNameIndex = (entryIndex - head) + StaticHeaderTable.ENTRIES.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Full match: an indexed reference with a 7-bit prefix and the high bit set.
                writeInteger(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // With no name match, 64 starts a literal with a new name. The name and value
                // follow, and the header enters the dynamic table.
                this.output.writeByte(64);
                writeStringLiteral(nameUtf8);
                writeStringLiteral(entryValue);
                insertEntry(header);
            } else {
                ByteSeq prefix = HeaderEntry.PSEUDO_PREFIX;

                // Prefixed names other than the authority name are written without indexing
                if ((nameUtf8.startsWith(prefix.size(), prefix)) && !EqualityUtil.areEqual(HeaderEntry.AUTHORITY_NAME, nameUtf8)) {
                    // 4-bit prefix with no flag bits: literal using the indexed name; the header
                    // is not added to the dynamic table.
                    writeInteger(headerNameIndex, 15, 0);
                    writeStringLiteral(entryValue);
                } else {
                    // 6-bit prefix with 64: literal using the indexed name; the header is added to
                    // the dynamic table.
                    writeInteger(headerNameIndex, 63, 64);
                    writeStringLiteral(entryValue);
                    insertEntry(header);
                }
            }
            i3++;
        }
    }

    /**
     * Values below prefixMask fit in the first byte with bits. Otherwise the first byte carries
     * prefixMask, and the rest follows in 7-bit groups, low group first, with the high bit on all
     * but the last. Example: 300 with mask 127 gives 127, 173, 1. A value equal to the mask gives
     * mask, then 0.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            this.output.writeByte(value | bits);
            return;
        }
        this.output.writeByte(prefixMask | bits);
        int i3 = value - prefixMask;
        while (i3 >= 128) {
            this.output.writeByte((i3 & 127) | 128);
            i3 >>>= 7;
        }
        this.output.writeByte(i3);
    }
}
