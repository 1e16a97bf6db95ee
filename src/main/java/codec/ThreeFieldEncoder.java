package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 3-slot table.
 */
public abstract class ThreeFieldEncoder extends Table {

    /**
     * An empty input leaves just the startVector call, and a null input throws NullPointerException at
     * values.length.
     */
    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

    public static void beginMessage(FlatBufferBuilder writer) {
        // Three slots are used: longs in 0 and 1, an int in 2.
        writer.startTable(3);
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

    public static void writeLongOne(FlatBufferBuilder writer, long value) {
        writer.addLong(1, value, 0L);
    }

}
