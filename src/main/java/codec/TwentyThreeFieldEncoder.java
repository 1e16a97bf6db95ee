package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 23-slot table.
 */
public abstract class TwentyThreeFieldEncoder extends H0_2 {

    /**
     * Int slots 5, 7 and 13 to 22 go through n, while slots 0, 2 to 4, 6 and 8 to 12 use j. Keep
     * each slot on its own call.
     */
    public static void writeIntFifteen(q0_2 writer, int value) {
        writer.n(15, value, 0);
    }

    public static void writeIntSixteen(q0_2 writer, int value) {
        writer.n(16, value, 0);
    }

    public static void writeIntSeventeen(q0_2 writer, int value) {
        writer.n(17, value, 0);
    }

    public static void writeIntEighteen(q0_2 writer, int value) {
        writer.n(18, value, 0);
    }

    public static void writeIntNineteen(q0_2 writer, int value) {
        writer.n(19, value, 0);
    }

    public static void writeIntTwenty(q0_2 writer, int value) {
        writer.n(20, value, 0);
    }

    public static void writeIntTwentyOne(q0_2 writer, int value) {
        writer.n(21, value, 0);
    }

    public static void writeIntTwentyTwo(q0_2 writer, int value) {
        writer.n(22, value, 0);
    }

    /**
     * The 8s pair with the 8-byte width of double, where the int writers pass 4. Elements go in
     * last first, and an empty array runs no iteration.
     */
    public static int writeDoubleArray(q0_2 writer, double[] values) {
        writer.O(8, values.length, 8);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.e(values[index]);
        }
        return writer.t();
    }

    public static int writeIntArray(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.i(values[index]);
        }
        return writer.t();
    }

    public static void beginMessage(q0_2 writer) {
        // A count of 23 covers slot indexes 0 to 22; the highest one used is in writeIntTwentyTwo.
        writer.N(23);
    }

    public static void writeIntZero(q0_2 writer, int value) {
        // Slot 0 is an int here, while the other table encoders use slot 0 for a long.
        writer.j(0, value, 0);
    }

    public static void writeLongOne(q0_2 writer, long value) {
        writer.k(1, value, 0L);
    }

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Issues exactly the same calls as writeDoubleArray.
     */
    public static int writeDoubleArrayAlt(q0_2 writer, double[] values) {
        writer.O(8, values.length, 8);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.e(values[index]);
        }
        return writer.t();
    }

    /**
     * Differs from writeIntArray only in using m per element. writeIntArrayThird issues the same
     * calls as this method.
     */
    public static int writeIntArrayAlt(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.m(values[index]);
        }
        return writer.t();
    }

    public static void writeIntTwo(q0_2 writer, int value) {
        writer.j(2, value, 0);
    }

    public static int writeIntArrayThird(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.m(values[index]);
        }
        return writer.t();
    }

    public static void writeIntThree(q0_2 writer, int value) {
        writer.j(3, value, 0);
    }

    public static void writeIntFour(q0_2 writer, int value) {
        writer.j(4, value, 0);
    }

    public static void writeIntFive(q0_2 writer, int value) {
        writer.n(5, value, 0);
    }

    public static void writeIntSix(q0_2 writer, int value) {
        writer.j(6, value, 0);
    }

    public static void writeIntSeven(q0_2 writer, int value) {
        writer.n(7, value, 0);
    }

    public static void writeIntEight(q0_2 writer, int value) {
        writer.j(8, value, 0);
    }

    public static void writeIntNine(q0_2 writer, int value) {
        writer.j(9, value, 0);
    }

    public static void writeIntTen(q0_2 writer, int value) {
        writer.j(10, value, 0);
    }

    public static void writeIntEleven(q0_2 writer, int value) {
        writer.j(11, value, 0);
    }

    public static void writeIntTwelve(q0_2 writer, int value) {
        writer.j(12, value, 0);
    }

    public static void writeIntThirteen(q0_2 writer, int value) {
        writer.n(13, value, 0);
    }

    public static void writeIntFourteen(q0_2 writer, int value) {
        writer.n(14, value, 0);
    }

}
