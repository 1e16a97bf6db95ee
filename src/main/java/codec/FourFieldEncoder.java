package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 4-slot table.
 */
public abstract class FourFieldEncoder extends Table {

    /**
     * Elements go in last first through addOffset. Empty input runs no iteration, and null input throws
     * NullPointerException.
     */
    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

    public static void beginMessage(FlatBufferBuilder writer) {
        // Four slots are used: longs in 0 and 1, ints in 2 and 3.
        writer.startTable(4);
    }

    public static void writeIntTwo(FlatBufferBuilder writer, int value) {
        writer.addOffset(2, value, 0);
    }

    public static void writeLongZero(FlatBufferBuilder writer, long value) {
        writer.addLong(0, value, 0L);
    }

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static void writeIntThree(FlatBufferBuilder writer, int value) {
        writer.addOffset(3, value, 0);
    }

    public static void writeLongOne(FlatBufferBuilder writer, long value) {
        writer.addLong(1, value, 0L);
    }

}
