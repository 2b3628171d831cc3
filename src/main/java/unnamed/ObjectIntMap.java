/*
 * Maps object keys to int values in one open-addressed table whose control bytes mark each slot
 * empty (0x80), deleted (0xFE), sentinel (0xFF) or full, a full byte holding the key's low seven
 * hash bits. Lookups start at the upper hash bits masked by mask, read eight control bytes at
 * once, compare only keys whose stored bits match, and jump further on each miss until a window
 * holds an empty byte. put uses findOrInsert, which, when the growth budget is spent, rehashes in
 * place or allocates a larger table and reinserts. Keys sit in slots and values in hashes at the
 * same index.
 */
package unnamed;

import androidx.collection.IntSetKt;
import androidx.collection.ScatterMapKt;

/**
 * Open-addressing map from objects to int values. Control bytes are packed
 * eight to a long; the lowest seven hash bits of a key are stored in its
 * control byte.
 */
public final class ObjectIntMap {
    /**
     * Number of full slots; erase lowers it but leaves growthLeft unchanged.
     */
    public int size;
    /**
     * Inserts still allowed into empty slots before a rehash or grow is needed; reusing a deleted
     * slot does not consume it.
     */
    public int growthLeft;
    /**
     * Slot count, and the bit mask applied to every probe index; allocate sets it to 0 or to at
     * least 7.
     */
    public int mask;
    /**
     * Slot i's control byte is byte i & 7 of word i >> 3; the byte at index mask is the 0xFF
     * sentinel, and the last word mirrors word 0 so reads past the end wrap around.
     */
    public long[] control;
    public Object[] slots;
    /**
     * Holds each entry's int value, not a hash, at the same index as its key in slots.
     */
    public int[] hashes;

    public ObjectIntMap(int capacity) {
        control = ScatterMapKt.EmptyGroup;
        slots = DelayUtils.EMPTY_OBJECTS;
        hashes = IntSetKt.getEmptyIntArray();
        // Zero passes; only negative capacities are rejected.
        if (capacity < 0) {
            ArgumentChecks.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // unloadedCapacity turns the requested entry count into the slot count handed to allocate.
        allocate(ScatterMapKt.unloadedCapacity(capacity));
    }

    public ObjectIntMap() {
        this(6);
    }

    /**
     * Returns the first slot on the probe sequence of hash whose byte is empty or deleted, where a
     * new key can go. It reads the current mask and control, so after allocate it probes the new
     * table, and it has no exit other than finding such a byte.
     */
    public final int findFirstEmpty(int hash) {
        int localMask = mask;
        int index = hash & localMask;
        int probeOffset = 0;
        while (true) {
            long[] groups = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            // Gathers the eight bytes starting at index even when they straddle two words. Java
            // masks long shift counts to six bits, so a shift of 64 would be no shift; the
            // trailing term is all ones when shift > 0 and zero when shift is 0, dropping the
            // second word. Example: index 13 gives group 1 and shift 40, so bytes 13..20 come from
            // groups[1] >>> 40 and groups[2] << 24.
            long bytes = (groups[group] >>> shift) | ((groups[group + 1] << (64 - shift)) & (-(long) shift >> 63));
            // Keeps bytes with the top bit set and bit 0 clear: 0x80 and 0xFE qualify, the 0xFF
            // sentinel does not.
            long matches = bytes & (~bytes << 7) & 0x8080808080808080L;
            if (matches != 0L) {
                // Trailing zeros >> 3 is the byte offset of the lowest match; & mask wraps it into
                // range.
                return (index + (Long.numberOfTrailingZeros(matches) >> 3)) & localMask;
            }
            // The step grows by 8 on each miss, so windows start 8, 24, 48 slots past the home
            // index.
            probeOffset += 8;
            index = (index + probeOffset) & localMask;
        }
    }

    /**
     * Returns the slot already holding key, or the complement of a newly claimed slot (slot 5
     * comes back as -6), so callers tell the cases apart by sign. A claimed slot is marked full,
     * but its key and value are left for the caller to store.
     */
    public final int findOrInsert(Object key) {
        // Multiplies the key hash by a fixed odd constant and folds in its low half; bits above
        // the low seven pick the probe start, the low seven go into the control byte. A null key
        // hashes as 0.
        int spread = (key != null ? key.hashCode() : 0) * -862048943;
        int hashBits = spread ^ spread << 16;
        int startProbe = hashBits >>> 7;
        int h2Bits = hashBits & 0x7F;
        int localMask = mask;
        int index = startProbe & localMask;
        int probeOffset = 0;
        while (true) {
            long[] groups = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long bytes = (groups[group] >>> shift) | ((groups[group + 1] << (64 - shift)) & (-(long) shift >> 63));
            long h2 = h2Bits;
            // XOR with h2 copied into every byte turns matching bytes into zero, and the zero-byte
            // test flags them at bit 7. It can flag extra bytes, so each candidate is confirmed
            // with areEqual.
            long matchMask = bytes ^ (h2 * 0x101010101010101L);
            for (long matches = (~matchMask) & (matchMask - 0x101010101010101L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int offset = Long.numberOfTrailingZeros(matches) >> 3;
                int slot = (index + offset) & localMask;
                if (Equality.areEqual(slots[slot], key)) {
                    return slot;
                }
            }
            // Top bit set with bit 1 clear selects only 0x80; deleted and sentinel bytes fail, so
            // a deleted slot never ends the search early.
            long emptyMask = (~bytes << 6) & bytes & 0x8080808080808080L;
            if (emptyMask != 0L) {
                // The key is absent; the probe restarts from the home slot so an earlier deleted
                // slot can be reused.
                int insert = findFirstEmpty(startProbe);
                // Room is needed only when the budget is spent and the chosen slot is not deleted;
                // filling a deleted slot leaves the count of non-empty slots the same.
                if (growthLeft == 0 && ((control[insert >> 3] >> ((insert & 7) << 3)) & 255L) != 254L) {
                    int currentMask = mask;
                    // With more than eight slots and at most 25/32 of them full, clearing deleted
                    // slots frees enough room; otherwise the table grows. Example: mask 15 with
                    // size 11 gives 352 <= 375, so it rehashes in place.
                    if (currentMask > 8 && Long.compareUnsigned((long) size * 32L, (long) currentMask * 25L) <= 0) {
                        // Enough deleted slots: rehash in place instead of growing.
                        long[] controlCopy = control;
                        int localMask2 = mask;
                        int groupCount = (localMask2 + 7) >> 3;
                        for (int g = 0; g < groupCount; ++g) {
                            long group6 = controlCopy[g] & 0x8080808080808080L;
                            // Per byte, full becomes 0xFE and empty or deleted becomes 0x80: a set
                            // top bit gives 0x7F + 1 = 0x80, a clear one gives 0xFF & 0xFE, with
                            // no carry between bytes. From here 0xFE marks an entry still waiting
                            // to be placed.
                            controlCopy[g] = 0xFEFEFEFEFEFEFEFEL & (~group6 + (group6 >>> 7));
                        }
                        int lastIndex = ArrayHelpers.lastIndex(controlCopy);
                        int reserve = lastIndex - 1;
                        // Restores 0xFF in the top byte of the next-to-last word, where the
                        // sentinel sits for mask 7 or 15; the next line refreshes the mirror of
                        // word 0.
                        controlCopy[reserve] = (controlCopy[reserve] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                        controlCopy[lastIndex] = controlCopy[0];
                        int scan = 0;
                        while (scan != localMask2) {
                            int d = (scan >> 3);
                            int shift6 = (scan & 7) << 3;
                            long value6 = (controlCopy[d] >> shift6) & 0xFFL;
                            if (value6 != 128) {
                                // Only bytes still 0xFE need placing; empty ones are skipped and
                                // placed ones are below 0x80.
                                if (value6 == 254) {
                                    Object key3 = slots[scan];
                                    int spread4 = (key3 != null ? key3.hashCode() : 0) * -862048943;
                                    int hash4 = spread4 ^ spread4 << 16;
                                    int probe4 = hash4 >>> 7;
                                    int targetEmpty = findFirstEmpty(probe4);
                                    int home = probe4 & localMask2;
                                    // Compares how far the current and target slots lie from the
                                    // key's home, in blocks of eight; in the same block nothing is
                                    // gained by moving. Example: home 10, scan 13, target 11 in
                                    // mask 15 give distances 3 and 1, both block 0, so the entry
                                    // stays.
                                    int distI = (scan - home) & localMask2;
                                    int distT = (targetEmpty - home) & localMask2;
                                    int iGroup = distI / 8;
                                    int tGroup = distT / 8;
                                    if (iGroup == tGroup) {
                                        controlCopy[d] = (controlCopy[d] & ~(0xFFL << shift6)) | ((long) (hash4 & 0x7F) << shift6);
                                        // Refreshes the mirror of word 0 in the last word, top
                                        // byte set empty, since the change may have been in word
                                        // 0.
                                        controlCopy[controlCopy.length - 1] = (controlCopy[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                    } else {
                                        int td = (targetEmpty >> 3);
                                        int t6 = (targetEmpty & 7) << 3;
                                        long targetCtrl = controlCopy[td];
                                        // An empty target takes the entry outright and the old
                                        // slot becomes empty.
                                        if (((targetCtrl >> t6) & 0xFF) == 128) {
                                            controlCopy[td] = (targetCtrl & ~(0xFFL << t6)) | ((long) (hash4 & 0x7F) << t6);
                                            controlCopy[d] = (controlCopy[d] & ~(0xFFL << shift6)) | (128L << shift6);
                                            slots[targetEmpty] = slots[scan];
                                            slots[scan] = null;
                                            hashes[targetEmpty] = hashes[scan];
                                            hashes[scan] = 0;
                                        } else {
                                            // A target still 0xFE holds another waiting entry: the
                                            // two swap, the target becomes full, the current slot
                                            // stays 0xFE, and --scan makes the loop revisit it for
                                            // the entry it now holds.
                                            controlCopy[td] = (targetCtrl & ~(0xFFL << t6)) | ((long) (hash4 & 0x7F) << t6);
                                            Object tempKey = slots[targetEmpty];
                                            slots[targetEmpty] = slots[scan];
                                            slots[scan] = tempKey;
                                            int tempHash = hashes[targetEmpty];
                                            hashes[targetEmpty] = hashes[scan];
                                            hashes[scan] = tempHash;
                                            --scan;
                                        }
                                        controlCopy[controlCopy.length - 1] = (controlCopy[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                    }
                                }
                            }
                            ++scan;
                        }
                        // Deleted slots are gone, so the budget is recomputed from slot count and
                        // size.
                        growthLeft = ScatterMapKt.loadedCapacity(mask) - size;
                    } else {
                        // allocate replaces mask, control, slots and hashes, so the old arrays are
                        // kept locally; every old slot with a byte below 0x80 is placed with
                        // findFirstEmpty in the all-empty new table, needing no key comparison.
                        int newCapacity = ScatterMapKt.nextCapacity(mask);
                        long[] oldControl = control;
                        Object[] oldSlots = slots;
                        int[] oldHashes = hashes;
                        int oldMask = mask;
                        allocate(newCapacity);
                        long[] newGroups = control;
                        Object[] newKeys = slots;
                        int[] newHashes = hashes;
                        int newMask = mask;
                        for (int i = 0; i < oldMask; ++i) {
                            if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 128L) {
                                Object key2 = oldSlots[i];
                                int spread2 = (key2 != null ? key2.hashCode() : 0) * -862048943;
                                int hash2 = spread2 ^ spread2 << 16;
                                int pos = findFirstEmpty(hash2 >>> 7);
                                int posGroup = pos >> 3;
                                int posShift = (pos & 7) << 3;
                                // Writes the updated word to its own index and to the index
                                // computed outside it: for slots 0..6 that is the last word, which
                                // mirrors word 0, otherwise the same word again. Example: mask 15,
                                // slot 3 gives (((3 - 7) & 15) + 7) >> 3 = 2; slot 9 gives 1.
                                newGroups[(((pos - 7) & newMask) + (newMask & 7)) >> 3] = newGroups[posGroup] = (newGroups[posGroup] & ~(0xFFL << posShift)) | ((long) (hash2 & 0x7F) << posShift);
                                newKeys[pos] = key2;
                                newHashes[pos] = oldHashes[i];
                            }
                        }
                    }
                    // The arrays changed, so the insertion slot is looked up again.
                    insert = findFirstEmpty(startProbe);
                }
                ++size;
                int currentGrowth = growthLeft;
                long[] insertGroups = control;
                int insertGroup = insert >> 3;
                long insertBytes = insertGroups[insertGroup];
                int insertShift = (insert & 7) << 3;
                // Only an empty slot uses up growth; a reused deleted slot does not.
                growthLeft = currentGrowth - (((insertBytes >> insertShift) & 0xFFL) == 128L ? 1 : 0);
                int insertMask = mask;
                // Same double write as in the grow loop, keeping the mirror of word 0 current.
                insertGroups[(((insert - 7) & insertMask) + (insertMask & 7)) >> 3] = insertGroups[insertGroup] = (insertBytes & ~(0xFFL << insertShift)) | (h2 << insertShift);
                return ~insert;
            }
            probeOffset += 8;
            index = (index + probeOffset) & localMask;
        }
    }

    /**
     * Same probe and match as findOrInsert without changing anything; returns the key's slot, or
     * -1 once a window holds an empty byte with no match.
     */
    public final int indexOf(Object key) {
        int probeOffset = 0;
        int spread = (key != null ? key.hashCode() : 0) * -862048943;
        int hashBits = spread ^ spread << 16;
        int h2 = hashBits & 0x7F;
        int localMask = mask;
        int startProbe = hashBits >>> 7;
        while (true) {
            int index = startProbe & localMask;
            long[] groups = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long bytes = (groups[group] >>> shift) |
                    ((groups[group + 1] << (64 - shift)) & (-(long) shift >> 63));
            long matchMask = (h2 * 0x101010101010101L) ^ bytes;
            for (long matches = (~matchMask) & (matchMask - 0x101010101010101L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int offset = Long.numberOfTrailingZeros(matches) >> 3;
                int slot = (offset + index) & localMask;
                if (Equality.areEqual(slots[slot], key)) {
                    return slot;
                }
            }
            long emptyMask = bytes & (~bytes << 6) & 0x8080808080808080L;
            if (emptyMask != 0L) {
                return -1;
            }
            probeOffset += 8;
            // Carries the next window start; it is masked at the top of the loop.
            startProbe = index + probeOffset;
        }
    }

    /**
     * Resets the table to capacity slots with no entries; zero capacity uses
     * ScatterMapKt.EmptyGroup and zero-length arrays. size is kept, since the grow path reinserts
     * the old entries afterwards.
     */
    public final void allocate(int capacity) {
        int newMask = capacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(capacity)) : 0;
        mask = newMask;
        if (newMask == 0) {
            control = ScatterMapKt.EmptyGroup;
        } else {
            // mask + 15 rounded down to a multiple of 8, over 8: room for the slots, the sentinel
            // and the mirrored bytes. Example: mask 15 gives 3 words, mask 7 gives 2.
            int groupCount = ((newMask + 15) & -8) >> 3;
            control = new long[groupCount];
            ArrayHelpers.fillEmpty(control);
        }
        int shift = newMask & 7;
        int idx = newMask >> 3;
        long mask2 = 0xFFL << (shift << 3);
        // Puts 0xFF at byte index mask; it never matches a seven-bit h2 and never counts as empty,
        // so windows reading past the last slot stop nowhere on it.
        control[idx] = (control[idx] & ~mask2) | mask2;
        growthLeft = ScatterMapKt.loadedCapacity(mask) - size;
        slots = new Object[newMask];
        hashes = new int[newMask];
    }

    /**
     * Marks the slot deleted rather than empty so probes for keys placed beyond it keep going.
     * growthLeft is untouched, so deleted slots count against it until a rehash; the value in
     * hashes is left in place.
     */
    public final void erase(int index) {
        --size;
        long[] groups = control;
        int localMask = mask;
        int group = index >> 3;
        int shift = (index & 7) << 3;
        groups[(((index - 7) & localMask) + (localMask & 7)) >> 3] = groups[group] = (groups[group] & ~(0xFFL << shift)) | (254L << shift);
        slots[index] = null;
    }

    /**
     * Equal when sizes match and every full slot of this map has its key in other with the same
     * value; with equal sizes and unique keys that one-way check covers both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ObjectIntMap)) {
            return false;
        }
        ObjectIntMap otherMap = (ObjectIntMap) other;
        if (otherMap.size != size) {
            return false;
        } else {
            // Despite their names these are this map's arrays; only otherMap is queried, through
            // indexOf.
            Object[] otherSlots = slots;
            int[] otherHashes = hashes;
            long[] groups = control;
            // Visits words 0 through length - 2, skipping the last word, which only mirrors word
            // 0.
            int groupCount = groups.length - 2;
            if (groupCount >= 0) {
                int baseIndex = 0;

                while (true) {
                    long group = groups[baseIndex];
                    // Marks bytes that are empty or deleted; a word where all eight are is
                    // skipped.
                    long match = ~group << 7 & group & -9187201950435737472L;
                    if (match != -9187201950435737472L) {
                        // Gives 7 on the last visited word and 8 otherwise, since ~(baseIndex -
                        // groupCount) is negative once baseIndex reaches groupCount; this leaves
                        // out that word's top byte, the sentinel for mask 7 or 15.
                        int limit = 8 - (~(baseIndex - groupCount) >>> 31);

                        for (int j = 0; j < limit; ++j) {
                            // A low byte below 0x80 is a full slot; group shifts right one byte
                            // per step.
                            if ((group & 255L) < 128L) {
                                int slot = (baseIndex << 3) + j;
                                Object key = otherSlots[slot];
                                int value = otherHashes[slot];
                                int otherIndex = otherMap.indexOf(key);
                                if (otherIndex < 0 || value != otherMap.hashes[otherIndex]) {
                                    return false;
                                }
                            }

                            group >>= 8;
                        }

                        if (limit != 8) {
                            break;
                        }
                    }

                    if (baseIndex == groupCount) {
                        return true;
                    }

                    ++baseIndex;
                }
            }

            return true;
        }
    }

    public final void put(int value, Object key) {
        int index = findOrInsert(key);
        if (index < 0) {
            index = ~index;
        }

        slots[index] = key;
        hashes[index] = value;
    }

    @Override
    public final int hashCode() {
        Object[] keys = slots;
        int[] values = hashes;
        long[] groups = control;
        int groupCount = groups.length - 2;
        if (groupCount >= 0) {
            int baseIndex = 0;
            int mixedHash = 0;

            while (true) {
                long group = groups[baseIndex];
                long match = ~group << 7 & group & -9187201950435737472L;
                if (match != -9187201950435737472L) {
                    int limit = 8 - (~(baseIndex - groupCount) >>> 31);

                    for (int j = 0; j < limit; ++j) {
                        if ((group & 255L) < 128L) {
                            int slot = (baseIndex << 3) + j;
                            Object key = keys[slot];
                            int value = values[slot];
                            int keyHash = key != null ? key.hashCode() : 0;
                            mixedHash += Integer.hashCode(value) ^ keyHash;
                        }

                        group >>= 8;
                    }

                    if (limit != 8) {
                        return mixedHash;
                    }
                }

                if (baseIndex == groupCount) {
                    return mixedHash;
                }

                ++baseIndex;
            }
        }

        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('{');
            int written = 0;
            Object[] keys = slots;
            int[] values = hashes;
            long[] groups = control;
            int groupCount = groups.length - 2;
            if (groupCount >= 0) {
                int baseIndex = 0;

                while (true) {
                    long group = groups[baseIndex];
                    long match = ~group << 7 & group & -9187201950435737472L;
                    if (match != -9187201950435737472L) {
                        int limit = 8 - (~(baseIndex - groupCount) >>> 31);

                        for (int j = 0; j < limit; ++j) {
                            if ((group & 255L) < 128L) {
                                int slot = (baseIndex << 3) + j;
                                Object key = keys[slot];
                                int value = values[slot];
                                // A key that is this map prints as (this), so printing does not
                                // recurse into itself.
                                sb.append(key == this ? "(this)" : key);
                                sb.append("=");
                                sb.append(value);
                                ++written;
                                // The separator goes only between entries, counted against size.
                                if (written < size) {
                                    sb.append(", ");
                                }
                            }

                            group >>= 8;
                        }

                        if (limit != 8) {
                            break;
                        }
                    }

                    if (baseIndex == groupCount) {
                        break;
                    }

                    ++baseIndex;
                }
            }

            sb.append('}');
            return sb.toString();
        }
    }
}
