/*
 * Writes a sixteen-slot FlatBuffers table and builds int vectors on one builder. A caller finishes
 * any vectors first, then calls beginMessage, then the slot writers it needs, then getSize to
 * close the table and get its offset. Slots 2, 3, 8 to 11, 13 and 15 take offsets of earlier
 * objects. The other slots hold longs, bytes or shorts.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 16-slot table.
 */
public abstract class SixteenFieldEncoder extends Table {

    /**
     * The last element goes in first. An empty array leaves only the startVector call, and a null array
     * throws NullPointerException.
     */
    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        // startVector(4, n, 4) reserves n four-byte elements at four-byte alignment, and it fails
        // if a table is still open.
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addInt(values[index]);
        }
        return writer.endVector();
    }

    public static void beginMessage(FlatBufferBuilder writer) {
        // Opens a table with room for sixteen slots. Any vector the slots refer to must be
        // finished before this call.
        writer.startTable(16);
    }

    public static void writeByteOne(FlatBufferBuilder writer, byte value) {
        writer.addByte(1, value, 0);
    }

    public static void writeIntTwo(FlatBufferBuilder writer, int value) {
        writer.addOffset(2, value, 0);
    }

    public static void writeLongZero(FlatBufferBuilder writer, long value) {
        writer.addLong(0, value, 0L);
    }

    public static void writeShortFive(FlatBufferBuilder writer, short value) {
        // The short, byte and long writers skip a value equal to 0 unless the builder forces
        // defaults, so a reader of an omitted slot gets 0.
        writer.addShort(5, value, 0);
    }

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    /**
     * Same as writeIntArray except that each element goes through addOffset rather than addInt.
     */
    public static int writeIntArrayAlt(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            // Each element is turned into a distance from its own position to an earlier object,
            // so the array must hold offsets this builder already returned.
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

    public static void writeByteFour(FlatBufferBuilder writer, byte value) {
        writer.addByte(4, value, 0);
    }

    public static void writeIntThree(FlatBufferBuilder writer, int value) {
        writer.addOffset(3, value, 0);
    }

    public static void writeLongFourteen(FlatBufferBuilder writer, long value) {
        // The long in slot 14 sits at eight-byte alignment, and the builder pads before it when
        // the last field written was narrower.
        writer.addLong(14, value, 0L);
    }

    public static void writeShortSix(FlatBufferBuilder writer, short value) {
        writer.addShort(6, value, 0);
    }

    public static void writeByteTwelve(FlatBufferBuilder writer, byte value) {
        writer.addByte(12, value, 0);
    }

    public static void writeIntEight(FlatBufferBuilder writer, int value) {
        writer.addOffset(8, value, 0);
    }

    public static void writeShortSeven(FlatBufferBuilder writer, short value) {
        writer.addShort(7, value, 0);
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

    public static void writeIntThirteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(13, value, 0);
    }

    public static void writeIntFifteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(15, value, 0);
    }

}
