package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 13-slot table.
 */
public abstract class ThirteenFieldEncoder extends H0_2 {

    /**
     * Elements are passed from the last index to the first. An empty array skips the loop, and a
     * null array throws NullPointerException at values.length.
     */
    public static int writeIntArray(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.i(values[index]);
        }
        return writer.t();
    }

    public static void beginMessage(q0_2 writer) {
        // 13 matches the slot indexes used below, 0 through 12; every setter here uses an index
        // under this count.
        writer.N(13);
    }

    /**
     * Bytes go to slots 4 and 5 and shorts to slots 6 and 7. Each call passes a zero default
     * beside the value.
     */
    public static void writeByteFour(q0_2 writer, byte value) {
        writer.d(4, value, 0);
    }

    public static void writeIntOne(q0_2 writer, int value) {
        writer.n(1, value, 0);
    }

    public static void writeLongZero(q0_2 writer, long value) {
        writer.k(0, value, 0L);
    }

    public static void writeShortSix(q0_2 writer, short value) {
        writer.o(6, value, 0);
    }

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    public static void writeByteFive(q0_2 writer, byte value) {
        writer.d(5, value, 0);
    }

    public static void writeIntTwo(q0_2 writer, int value) {
        writer.n(2, value, 0);
    }

    public static void writeShortSeven(q0_2 writer, short value) {
        writer.o(7, value, 0);
    }

    public static void writeIntThree(q0_2 writer, int value) {
        writer.n(3, value, 0);
    }

    public static void writeIntEight(q0_2 writer, int value) {
        writer.n(8, value, 0);
    }

    public static void writeIntNine(q0_2 writer, int value) {
        writer.n(9, value, 0);
    }

    public static void writeIntTen(q0_2 writer, int value) {
        writer.n(10, value, 0);
    }

    public static void writeIntEleven(q0_2 writer, int value) {
        writer.n(11, value, 0);
    }

    public static void writeIntTwelve(q0_2 writer, int value) {
        writer.n(12, value, 0);
    }

}
