package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 16-slot table.
 */
public abstract class SixteenFieldEncoder extends H0_2 {

    /**
     * The last element goes in first. An empty array leaves only the O call, and a null array
     * throws NullPointerException.
     */
    public static int writeIntArray(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.i(values[index]);
        }
        return writer.t();
    }

    public static void beginMessage(q0_2 writer) {
        // A count of 16 covers slots 0 to 15, and each of those slots has a setter below.
        writer.N(16);
    }

    public static void writeByteOne(q0_2 writer, byte value) {
        writer.d(1, value, 0);
    }

    public static void writeIntTwo(q0_2 writer, int value) {
        writer.n(2, value, 0);
    }

    public static void writeLongZero(q0_2 writer, long value) {
        writer.k(0, value, 0L);
    }

    public static void writeShortFive(q0_2 writer, short value) {
        writer.o(5, value, 0);
    }

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Same as writeIntArray except that each element goes through m rather than i.
     */
    public static int writeIntArrayAlt(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.m(values[index]);
        }
        return writer.t();
    }

    public static void writeByteFour(q0_2 writer, byte value) {
        writer.d(4, value, 0);
    }

    public static void writeIntThree(q0_2 writer, int value) {
        writer.n(3, value, 0);
    }

    /**
     * Slot 14 holds a long while its neighbours 13 and 15 hold ints, so each index must stay
     * paired with its type.
     */
    public static void writeLongFourteen(q0_2 writer, long value) {
        writer.k(14, value, 0L);
    }

    public static void writeShortSix(q0_2 writer, short value) {
        writer.o(6, value, 0);
    }

    public static void writeByteTwelve(q0_2 writer, byte value) {
        writer.d(12, value, 0);
    }

    public static void writeIntEight(q0_2 writer, int value) {
        writer.n(8, value, 0);
    }

    public static void writeShortSeven(q0_2 writer, short value) {
        writer.o(7, value, 0);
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

    public static void writeIntThirteen(q0_2 writer, int value) {
        writer.n(13, value, 0);
    }

    public static void writeIntFifteen(q0_2 writer, int value) {
        writer.n(15, value, 0);
    }

}
