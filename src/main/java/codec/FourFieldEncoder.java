package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 4-slot table.
 */
public abstract class FourFieldEncoder extends H0_2 {

    /**
     * Elements go in last first through m. Empty input runs no iteration, and null input throws
     * NullPointerException.
     */
    public static int writeIntArray(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.m(values[index]);
        }
        return writer.t();
    }

    public static void beginMessage(q0_2 writer) {
        // Four slots are used: longs in 0 and 1, ints in 2 and 3.
        writer.N(4);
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

    public static void writeIntThree(q0_2 writer, int value) {
        writer.n(3, value, 0);
    }

    public static void writeLongOne(q0_2 writer, long value) {
        writer.k(1, value, 0L);
    }

}
