package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 3-slot table, plus a float vector writer.
 */
public abstract class ThreeFieldRecordEncoder extends Table {

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    /**
     * The 8-byte long in slot 1 is written first, then ints 2 and 0. This differs from the
     * argument order.
     */
    public static int encodeRecord(FlatBufferBuilder writer, int intSlot0, long longSlot1, int intSlot2) {
        writer.startTable(3);
        writeLongOne(writer, longSlot1);
        writeIntTwo(writer, intSlot2);
        writeIntZero(writer, intSlot0);
        return getSize(writer);
    }

    /**
     * Elements go in last first through addFloat, and the 4s pair with the 4-byte width of float. A null
     * array throws NullPointerException.
     */
    public static int writeFloatArray(FlatBufferBuilder writer, float[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addFloat(values[index]);
        }
        return writer.endVector();
    }

    public static void writeIntZero(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }

    public static void writeLongOne(FlatBufferBuilder writer, long value) {
        writer.addLong(1, value, 0L);
    }

    public static void writeIntTwo(FlatBufferBuilder writer, int value) {
        writer.addOffset(2, value, 0);
    }

}
