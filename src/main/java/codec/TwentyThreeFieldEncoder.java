/*
 * Writes a twenty-three-slot FlatBuffers table and builds int and double vectors, all on one
 * builder. A caller finishes the vectors it needs, then calls beginMessage, then the slot writers
 * in any order, then getSize, which closes the table and returns its offset. Slot 1 is a long.
 * Every other slot writer takes an int, written either raw through addInt or, for offset slots, as
 * a distance to an object already in the builder.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 23-slot table.
 */
public abstract class TwentyThreeFieldEncoder extends Table {

    /**
     * Int slots 5, 7 and 13 to 22 go through addOffset, while slots 0, 2 to 4, 6 and 8 to 12 use addInt. Keep
     * each slot on its own call.
     */
    public static void writeIntFifteen(FlatBufferBuilder writer, int value) {
        // value must be an offset this builder returned earlier, such as a vector from
        // writeIntArrayAlt or writeDoubleArray, because addOffset stores the distance back to it.
        writer.addOffset(15, value, 0);
    }

    public static void writeIntSixteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(16, value, 0);
    }

    public static void writeIntSeventeen(FlatBufferBuilder writer, int value) {
        writer.addOffset(17, value, 0);
    }

    public static void writeIntEighteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(18, value, 0);
    }

    public static void writeIntNineteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(19, value, 0);
    }

    public static void writeIntTwenty(FlatBufferBuilder writer, int value) {
        writer.addOffset(20, value, 0);
    }

    public static void writeIntTwentyOne(FlatBufferBuilder writer, int value) {
        writer.addOffset(21, value, 0);
    }

    public static void writeIntTwentyTwo(FlatBufferBuilder writer, int value) {
        writer.addOffset(22, value, 0);
    }

    public static int writeDoubleArray(FlatBufferBuilder writer, double[] values) {
        // Reserves eight-byte elements at eight-byte alignment, and elements go in last first. So
        // {1.5, 2.5} adds 2.5 then 1.5 and reads back in the given order. A null array throws at
        // values.length, and an empty one gives a zero-length vector.
        writer.startVector(8, values.length, 8);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addDouble(values[index]);
        }
        return writer.endVector();
    }

    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        // Has the same shape with four-byte ints written raw. The vector must be finished before
        // beginMessage, because the builder rejects starting one inside an open table.
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addInt(values[index]);
        }
        return writer.endVector();
    }

    public static void beginMessage(FlatBufferBuilder writer) {
        // Opens a table with twenty-three slots. getSize must follow on the same builder before
        // another vector or table starts.
        writer.startTable(23);
    }

    public static void writeIntZero(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }

    public static void writeLongOne(FlatBufferBuilder writer, long value) {
        writer.addLong(1, value, 0L);
    }

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int writeDoubleArrayAlt(FlatBufferBuilder writer, double[] values) {
        // Issues the same calls as writeDoubleArray, so both give the same bytes for the same
        // input.
        writer.startVector(8, values.length, 8);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addDouble(values[index]);
        }
        return writer.endVector();
    }

    /**
     * Differs from writeIntArray only in using addOffset per element. writeIntArrayThird issues the same
     * calls as this method.
     */
    public static int writeIntArrayAlt(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

    public static void writeIntTwo(FlatBufferBuilder writer, int value) {
        writer.addInt(2, value, 0);
    }

    public static int writeIntArrayThird(FlatBufferBuilder writer, int[] values) {
        // Each element must itself be an offset from this builder, because addOffset stores it as
        // a distance from its own position.
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

    public static void writeIntThree(FlatBufferBuilder writer, int value) {
        writer.addInt(3, value, 0);
    }

    public static void writeIntFour(FlatBufferBuilder writer, int value) {
        writer.addInt(4, value, 0);
    }

    public static void writeIntFive(FlatBufferBuilder writer, int value) {
        // Slot 5 uses addOffset, while its neighbours 4 and 6 use addInt. A number passed here is
        // turned into a relative distance rather than stored as given.
        writer.addOffset(5, value, 0);
    }

    public static void writeIntSix(FlatBufferBuilder writer, int value) {
        writer.addInt(6, value, 0);
    }

    public static void writeIntSeven(FlatBufferBuilder writer, int value) {
        writer.addOffset(7, value, 0);
    }

    public static void writeIntEight(FlatBufferBuilder writer, int value) {
        writer.addInt(8, value, 0);
    }

    public static void writeIntNine(FlatBufferBuilder writer, int value) {
        writer.addInt(9, value, 0);
    }

    public static void writeIntTen(FlatBufferBuilder writer, int value) {
        writer.addInt(10, value, 0);
    }

    public static void writeIntEleven(FlatBufferBuilder writer, int value) {
        writer.addInt(11, value, 0);
    }

    public static void writeIntTwelve(FlatBufferBuilder writer, int value) {
        writer.addInt(12, value, 0);
    }

    public static void writeIntThirteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(13, value, 0);
    }

    public static void writeIntFourteen(FlatBufferBuilder writer, int value) {
        writer.addOffset(14, value, 0);
    }

}
