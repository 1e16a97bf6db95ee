/*
 * Builds a twenty-slot FlatBuffers table in one encodeRecord call. The call opens the table, hands
 * each of the twenty arguments to its slot writer, and closes the table with getSize, which
 * returns the table offset. The writers can also be called one at a time between startTable(20)
 * and endTable on one builder. Slot 9 goes through addOffset, so it expects the offset of an
 * object already in the builder. The other slots hold raw doubles, longs, ints or a float.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 20-slot table.
 */
public abstract class TwentyFieldRecordEncoder extends Table {

    /**
     * endTable drops trailing absent slots from the vtable and may reuse an identical earlier
     * vtable. The returned int is the table's offset.
     */
    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int encodeRecord(FlatBufferBuilder writer, int intSlot0, double doubleSlot1, double doubleSlot2, double doubleSlot3, float floatSlot4, long longSlot5, double doubleSlot6, double doubleSlot7, double doubleSlot8, int intSlot9, int intSlot10, int intSlot11, double doubleSlot12, double doubleSlot13, long longSlot14, long longSlot15, double doubleSlot16, int intSlot17, int intSlot18, double doubleSlot19) {
        // The order groups values by width. The thirteen eight-byte values (ten doubles and three
        // longs) go first, then the five ints written through addInt, the slot 9 offset and the
        // float. This leaves the builder less alignment padding between fields.
        writer.startTable(20);
        writeDoubleNineteen(writer, doubleSlot19);
        writeDoubleSixteen(writer, doubleSlot16);
        writeLongFifteen(writer, longSlot15);
        writeLongFourteen(writer, longSlot14);
        writeDoubleThirteen(writer, doubleSlot13);
        writeDoubleTwelve(writer, doubleSlot12);
        writeDoubleEight(writer, doubleSlot8);
        writeDoubleSeven(writer, doubleSlot7);
        writeDoubleSix(writer, doubleSlot6);
        writeLongFive(writer, longSlot5);
        writeDoubleThree(writer, doubleSlot3);
        writeDoubleTwo(writer, doubleSlot2);
        writeDoubleOne(writer, doubleSlot1);
        writeIntEighteen(writer, intSlot18);
        writeIntSeventeen(writer, intSlot17);
        writeIntEleven(writer, intSlot11);
        writeIntTen(writer, intSlot10);
        // intSlot9 is stored as a distance to an earlier object, so it must be an offset from this
        // builder that was finished before startTable. The other int slots are stored as given.
        writeIntNine(writer, intSlot9);
        writeFloatFour(writer, floatSlot4);
        writeIntZero(writer, intSlot0);
        return getSize(writer);
    }

    public static void writeDoubleOne(FlatBufferBuilder writer, double value) {
        // Each writer skips a value equal to its zero default unless the builder forces defaults.
        // So doubleSlot1 = 0.0 leaves slot 1 absent, and readers see 0.0.
        writer.addDouble(1, value, 0.0D);
    }

    public static void writeFloatFour(FlatBufferBuilder writer, float value) {
        writer.addFloat(4, value, 0.0D);
    }

    public static void writeIntZero(FlatBufferBuilder writer, int value) {
        // Int slots 0, 10, 11, 17 and 18 use addInt, while slot 9 uses addOffset; keep each slot on its own
        // call.
        writer.addInt(0, value, 0);
    }

    public static void writeLongFive(FlatBufferBuilder writer, long value) {
        // A long of 0L is omitted in the same way, so a reader of slot 5 then gets 0.
        writer.addLong(5, value, 0L);
    }

    public static void writeDoubleTwo(FlatBufferBuilder writer, double value) {
        writer.addDouble(2, value, 0.0D);
    }

    public static void writeIntNine(FlatBufferBuilder writer, int value) {
        writer.addOffset(9, value, 0);
    }

    public static void writeLongFourteen(FlatBufferBuilder writer, long value) {
        writer.addLong(14, value, 0L);
    }

    public static void writeDoubleThree(FlatBufferBuilder writer, double value) {
        writer.addDouble(3, value, 0.0D);
    }

    public static void writeIntTen(FlatBufferBuilder writer, int value) {
        writer.addInt(10, value, 0);
    }

    public static void writeLongFifteen(FlatBufferBuilder writer, long value) {
        writer.addLong(15, value, 0L);
    }

    public static void writeDoubleSix(FlatBufferBuilder writer, double value) {
        writer.addDouble(6, value, 0.0D);
    }

    public static void writeIntEleven(FlatBufferBuilder writer, int value) {
        writer.addInt(11, value, 0);
    }

    public static void writeDoubleSeven(FlatBufferBuilder writer, double value) {
        writer.addDouble(7, value, 0.0D);
    }

    public static void writeIntSeventeen(FlatBufferBuilder writer, int value) {
        writer.addInt(17, value, 0);
    }

    public static void writeDoubleEight(FlatBufferBuilder writer, double value) {
        writer.addDouble(8, value, 0.0D);
    }

    public static void writeIntEighteen(FlatBufferBuilder writer, int value) {
        writer.addInt(18, value, 0);
    }

    public static void writeDoubleTwelve(FlatBufferBuilder writer, double value) {
        writer.addDouble(12, value, 0.0D);
    }

    public static void writeDoubleThirteen(FlatBufferBuilder writer, double value) {
        writer.addDouble(13, value, 0.0D);
    }

    public static void writeDoubleSixteen(FlatBufferBuilder writer, double value) {
        writer.addDouble(16, value, 0.0D);
    }

    public static void writeDoubleNineteen(FlatBufferBuilder writer, double value) {
        writer.addDouble(19, value, 0.0D);
    }

}
