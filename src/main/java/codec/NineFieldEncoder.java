package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 9-slot table.
 */
public abstract class NineFieldEncoder extends H0_2 {

    /**
     * Walks from the last index to the first. Empty input runs no iteration, and null input throws
     * NullPointerException at values.length.
     */
    public static int writeIntArray(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.i(values[index]);
        }
        return writer.t();
    }

    public static void beginMessage(q0_2 writer) {
        // The slot indexes below run 0 through 8, all under this count of 9.
        writer.N(9);
    }

    public static void writeByteOne(q0_2 writer, byte value) {
        writer.d(1, value, 0);
    }

    public static void writeDoubleSeven(q0_2 writer, double value) {
        writer.f(7, value, 0.0D);
    }

    public static void writeIntTwo(q0_2 writer, int value) {
        writer.n(2, value, 0);
    }

    public static void writeLongZero(q0_2 writer, long value) {
        writer.k(0, value, 0L);
    }

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Differs from writeIntArray only in the per-element call, which is m rather than i.
     */
    public static int writeIntArrayAlt(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.m(values[index]);
        }
        return writer.t();
    }

    public static void writeIntThree(q0_2 writer, int value) {
        writer.n(3, value, 0);
    }

    public static void writeIntFour(q0_2 writer, int value) {
        writer.n(4, value, 0);
    }

    public static void writeIntFive(q0_2 writer, int value) {
        writer.n(5, value, 0);
    }

    public static void writeIntSix(q0_2 writer, int value) {
        writer.n(6, value, 0);
    }

    public static void writeIntEight(q0_2 writer, int value) {
        writer.n(8, value, 0);
    }

}
