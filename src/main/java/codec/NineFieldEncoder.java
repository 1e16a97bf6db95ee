/*
 * Writes a nine-slot FlatBuffers table and builds int vectors. A caller builds any vectors first,
 * then calls beginMessage, then the slot writers it needs in any order, then getSize, which
 * returns the table offset. Slots 2 to 6 and 8 take offsets of objects already in the builder.
 * Slot 0 is a long, slot 1 a byte and slot 7 a double.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 9-slot table.
 */
public abstract class NineFieldEncoder extends Table {

    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        // Elements go in last first because the builder writes toward the front. So [1, 2, 3] adds
        // 3, 2, 1 and reads back as 1, 2, 3. The call fails if a table is still open.
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addInt(values[index]);
        }
        return writer.endVector();
    }

    public static void beginMessage(FlatBufferBuilder writer) {
        writer.startTable(9);
    }

    public static void writeByteOne(FlatBufferBuilder writer, byte value) {
        writer.addByte(1, value, 0);
    }

    public static void writeDoubleSeven(FlatBufferBuilder writer, double value) {
        writer.addDouble(7, value, 0.0D);
    }

    public static void writeIntTwo(FlatBufferBuilder writer, int value) {
        // addOffset stores the distance from this field to the object at value, not value itself,
        // so value must be an offset this builder returned earlier.
        writer.addOffset(2, value, 0);
    }

    public static void writeLongZero(FlatBufferBuilder writer, long value) {
        writer.addLong(0, value, 0L);
    }

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    /**
     * Differs from writeIntArray only in the per-element call, which is addOffset rather than addInt.
     */
    public static int writeIntArrayAlt(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

    public static void writeIntThree(FlatBufferBuilder writer, int value) {
        writer.addOffset(3, value, 0);
    }

    public static void writeIntFour(FlatBufferBuilder writer, int value) {
        writer.addOffset(4, value, 0);
    }

    public static void writeIntFive(FlatBufferBuilder writer, int value) {
        writer.addOffset(5, value, 0);
    }

    public static void writeIntSix(FlatBufferBuilder writer, int value) {
        writer.addOffset(6, value, 0);
    }

    public static void writeIntEight(FlatBufferBuilder writer, int value) {
        writer.addOffset(8, value, 0);
    }

}
