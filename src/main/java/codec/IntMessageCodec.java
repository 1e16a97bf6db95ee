/*
 * Exposes the table steps separately: beginMessage opens a three-slot table, writeInt0 to
 * writeInt2 put offsets into slots, and finish closes the table and returns its offset. Callers
 * must keep that order, and must finish any object they reference before calling beginMessage.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class IntMessageCodec extends Table {
    /**
     * The 3 passed to startTable matches the three slots, 0 to 2, that writeInt0 through writeInt2 use.
     */
    public static void beginMessage(FlatBufferBuilder messageBuffer) {
        messageBuffer.startTable(3);
    }

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(0, value, 0);
    }

    public static int finish(FlatBufferBuilder messageBuffer) {
        // Must follow beginMessage; the builder throws if no table is open.
        return messageBuffer.endTable();
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(1, value, 0);
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(2, value, 0);
    }
}
