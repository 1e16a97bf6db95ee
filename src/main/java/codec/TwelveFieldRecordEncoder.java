/*
 * Builds a twelve-slot FlatBuffers table in one encodeRecord call. That call opens the table,
 * passes every argument to its slot writer, and closes the table with getSize, returning its
 * offset. The writers also work one at a time between startTable(12) and endTable on the same
 * builder. Slot 3 is written through addOffset, so it needs the offset of an object already in the
 * builder. The other slots hold raw longs, doubles, floats or an int.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 12-slot table.
 */
public abstract class TwelveFieldRecordEncoder extends Table {

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int encodeRecord(FlatBufferBuilder writer, long longSlot0, long longSlot1, long longSlot2, int intSlot3, double doubleSlot4, double doubleSlot5, double doubleSlot6, float floatSlot7, float floatSlot8, float floatSlot9, long longSlot10, int intSlot11) {
        // The seven eight-byte values go first, then the four-byte ones, so the builder pads less.
        // intSlot3 must point at an object finished before this startTable, because the builder
        // rejects nesting.
        writer.startTable(12);
        writeLongTen(writer, longSlot10);
        writeDoubleSix(writer, doubleSlot6);
        writeDoubleFive(writer, doubleSlot5);
        writeDoubleFour(writer, doubleSlot4);
        writeLongTwo(writer, longSlot2);
        writeLongOne(writer, longSlot1);
        writeLongZero(writer, longSlot0);
        writeIntEleven(writer, intSlot11);
        writeFloatNine(writer, floatSlot9);
        writeFloatEight(writer, floatSlot8);
        writeFloatSeven(writer, floatSlot7);
        writeIntThree(writer, intSlot3);
        return getSize(writer);
    }

    public static void writeDoubleFour(FlatBufferBuilder writer, double value) {
        writer.addDouble(4, value, 0.0D);
    }

    public static void writeFloatSeven(FlatBufferBuilder writer, float value) {
        // A float equal to 0.0 is skipped unless the builder forces defaults. So floatSlot7 = 0.0f
        // leaves slot 7 absent, and readers get 0.0.
        writer.addFloat(7, value, 0.0D);
    }

    public static void writeIntThree(FlatBufferBuilder writer, int value) {
        writer.addOffset(3, value, 0);
    }

    public static void writeLongZero(FlatBufferBuilder writer, long value) {
        writer.addLong(0, value, 0L);
    }

    public static void writeDoubleFive(FlatBufferBuilder writer, double value) {
        writer.addDouble(5, value, 0.0D);
    }

    public static void writeFloatEight(FlatBufferBuilder writer, float value) {
        writer.addFloat(8, value, 0.0D);
    }

    public static void writeIntEleven(FlatBufferBuilder writer, int value) {
        // Int slot 11 goes through addInt while int slot 3 goes through addOffset; keep each slot on its own
        // call.
        writer.addInt(11, value, 0);
    }

    public static void writeLongOne(FlatBufferBuilder writer, long value) {
        writer.addLong(1, value, 0L);
    }

    public static void writeDoubleSix(FlatBufferBuilder writer, double value) {
        writer.addDouble(6, value, 0.0D);
    }

    public static void writeFloatNine(FlatBufferBuilder writer, float value) {
        writer.addFloat(9, value, 0.0D);
    }

    public static void writeLongTwo(FlatBufferBuilder writer, long value) {
        writer.addLong(2, value, 0L);
    }

    public static void writeLongTen(FlatBufferBuilder writer, long value) {
        writer.addLong(10, value, 0L);
    }

}
