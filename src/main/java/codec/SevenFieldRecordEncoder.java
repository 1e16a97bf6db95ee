/*
 * Builds a seven-slot FlatBuffers table in one encodeRecord call. The table is opened, each
 * argument reaches its slot writer, and getSize closes the table and returns its offset. Slots 5
 * and 6 are written with addOffset, so those arguments must be offsets of objects already in this
 * builder.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 7-slot table.
 */
public abstract class SevenFieldRecordEncoder extends Table {

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int encodeRecord(FlatBufferBuilder writer, long longSlot0, double doubleSlot1, double doubleSlot2, float floatSlot3, float floatSlot4, int intSlot5, int intSlot6) {
        // The long and the two doubles go in first, then the four-byte ints and floats, which
        // keeps alignment padding low. Any objects that slots 5 and 6 point at must be finished
        // before this call, because the builder rejects nested building.
        writer.startTable(7);
        writeDoubleTwo(writer, doubleSlot2);
        writeDoubleOne(writer, doubleSlot1);
        writeLongZero(writer, longSlot0);
        writeIntSix(writer, intSlot6);
        writeIntFive(writer, intSlot5);
        writeFloatFour(writer, floatSlot4);
        writeFloatThree(writer, floatSlot3);
        return getSize(writer);
    }

    public static void writeDoubleOne(FlatBufferBuilder writer, double value) {
        writer.addDouble(1, value, 0.0D);
    }

    public static void writeFloatThree(FlatBufferBuilder writer, float value) {
        writer.addFloat(3, value, 0.0D);
    }

    public static void writeIntFive(FlatBufferBuilder writer, int value) {
        writer.addOffset(5, value, 0);
    }

    public static void writeLongZero(FlatBufferBuilder writer, long value) {
        writer.addLong(0, value, 0L);
    }

    public static void writeDoubleTwo(FlatBufferBuilder writer, double value) {
        writer.addDouble(2, value, 0.0D);
    }

    public static void writeFloatFour(FlatBufferBuilder writer, float value) {
        writer.addFloat(4, value, 0.0D);
    }

    public static void writeIntSix(FlatBufferBuilder writer, int value) {
        writer.addOffset(6, value, 0);
    }

}
