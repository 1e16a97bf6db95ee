/*
 * Builds one FlatBuffers table of eleven scalar slots in a single call. encodeRecord opens the
 * table, hands each argument to its slot writer, and closes the table through getSize. The slot
 * writers can also be called one at a time between startTable(11) and endTable on the same
 * builder, which holds the open table as shared state. Slots 0 to 4 and 7 to 10 hold doubles or
 * longs, and slots 5 and 6 hold ints.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of an 11-slot table.
 */
public abstract class ElevenFieldRecordEncoder extends Table {

    /**
     * Returns the offset that endTable gives for the table just closed. A table must have been
     * opened by startTable on this builder, or the builder raises an error.
     */
    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int encodeRecord(FlatBufferBuilder writer, double doubleSlot0, double doubleSlot1, double doubleSlot2, double doubleSlot3, long longSlot4, int intSlot5, int intSlot6, long longSlot7, double doubleSlot8, long longSlot9, double doubleSlot10) {
        writer.startTable(11);
        // The nine eight-byte values go in before the two int slots, so the builder needs less
        // alignment padding between fields.
        writeDoubleTen(writer, doubleSlot10);
        writeLongNine(writer, longSlot9);
        writeDoubleEight(writer, doubleSlot8);
        writeLongSeven(writer, longSlot7);
        writeLongFour(writer, longSlot4);
        writeDoubleThree(writer, doubleSlot3);
        writeDoubleTwo(writer, doubleSlot2);
        writeDoubleOne(writer, doubleSlot1);
        writeDoubleZero(writer, doubleSlot0);
        writeIntSix(writer, intSlot6);
        writeIntFive(writer, intSlot5);
        return getSize(writer);
    }

    public static void writeDoubleZero(FlatBufferBuilder writer, double value) {
        // A value equal to the 0.0 default is skipped unless the builder forces defaults. For
        // example, writeDoubleZero(writer, 0.0) stores nothing, and readers get 0.0 for slot 0.
        writer.addDouble(0, value, 0.0D);
    }

    public static void writeIntFive(FlatBufferBuilder writer, int value) {
        // Int slots here go through addInt, not addOffset as in some other encoders; keep each slot on its own
        // call.
        writer.addInt(5, value, 0);
    }

    public static void writeLongFour(FlatBufferBuilder writer, long value) {
        writer.addLong(4, value, 0L);
    }

    public static void writeDoubleOne(FlatBufferBuilder writer, double value) {
        writer.addDouble(1, value, 0.0D);
    }

    public static void writeIntSix(FlatBufferBuilder writer, int value) {
        writer.addInt(6, value, 0);
    }

    public static void writeLongSeven(FlatBufferBuilder writer, long value) {
        writer.addLong(7, value, 0L);
    }

    public static void writeDoubleTwo(FlatBufferBuilder writer, double value) {
        writer.addDouble(2, value, 0.0D);
    }

    public static void writeLongNine(FlatBufferBuilder writer, long value) {
        writer.addLong(9, value, 0L);
    }

    public static void writeDoubleThree(FlatBufferBuilder writer, double value) {
        writer.addDouble(3, value, 0.0D);
    }

    public static void writeDoubleEight(FlatBufferBuilder writer, double value) {
        writer.addDouble(8, value, 0.0D);
    }

    public static void writeDoubleTen(FlatBufferBuilder writer, double value) {
        writer.addDouble(10, value, 0.0D);
    }

}
