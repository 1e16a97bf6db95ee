/*
 * Writes a thirteen-slot FlatBuffers table and builds int vectors, all on one builder. Any vector
 * is finished first. Then come beginMessage, the needed slot writers in any order, and getSize,
 * which closes the table and returns its offset. Slots 1 to 3 and 8 to 12 take offsets of earlier
 * objects. Slot 0 is a long, slots 4 and 5 are bytes, and slots 6 and 7 are shorts.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 13-slot table.
 */
public abstract class ThirteenFieldEncoder extends Table {

    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        // Writes raw ints last first, so [4, 5] adds 5 then 4 and reads back as 4, 5. An empty
        // array gives a zero-length vector.
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addInt(values[index]);
        }
        return writer.endVector();
    }

    public static void beginMessage(FlatBufferBuilder writer) {
        writer.startTable(13);
    }

    public static void writeByteFour(FlatBufferBuilder writer, byte value) {
        writer.addByte(4, value, 0);
    }

    public static void writeIntOne(FlatBufferBuilder writer, int value) {
        // The stored value is the distance from this field to value, so value must be an offset
        // from this same builder.
        writer.addOffset(1, value, 0);
    }

    public static void writeLongZero(FlatBufferBuilder writer, long value) {
        writer.addLong(0, value, 0L);
    }

    public static void writeShortSix(FlatBufferBuilder writer, short value) {
        // A short equal to 0 is left out unless the builder forces defaults.
        writer.addShort(6, value, 0);
    }

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static void writeByteFive(FlatBufferBuilder writer, byte value) {
        writer.addByte(5, value, 0);
    }

    public static void writeIntTwo(FlatBufferBuilder writer, int value) {
        writer.addOffset(2, value, 0);
    }

    public static void writeShortSeven(FlatBufferBuilder writer, short value) {
        writer.addShort(7, value, 0);
    }

    public static void writeIntThree(FlatBufferBuilder writer, int value) {
        writer.addOffset(3, value, 0);
    }

    public static void writeIntEight(FlatBufferBuilder writer, int value) {
        writer.addOffset(8, value, 0);
    }

    public static void writeIntNine(FlatBufferBuilder writer, int value) {
        writer.addOffset(9, value, 0);
    }

    public static void writeIntTen(FlatBufferBuilder writer, int value) {
        writer.addOffset(10, value, 0);
    }

    public static void writeIntEleven(FlatBufferBuilder writer, int value) {
        writer.addOffset(11, value, 0);
    }

    public static void writeIntTwelve(FlatBufferBuilder writer, int value) {
        writer.addOffset(12, value, 0);
    }

}
