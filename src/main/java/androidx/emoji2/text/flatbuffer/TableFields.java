package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

/**
 * The position fields of a flatbuffer Table, which MiscUtils.parseMp4Metadata sets one by one;
 * they are protected in the library, so they are reached from its package. The vtable fields
 * follow from the buffer and position (Table.__reset).
 */
public final class TableFields {
    private TableFields() {
    }

    public static void setBuffer(Table table, ByteBuffer buffer) {
        table.bb = buffer;
    }

    public static int position(Table table) {
        return table.bb_pos;
    }

    public static void setPosition(Table table, int position) {
        table.bb_pos = position;
    }

    public static void resetVtable(Table table) {
        table.__reset(table.bb_pos, table.bb);
    }
}
