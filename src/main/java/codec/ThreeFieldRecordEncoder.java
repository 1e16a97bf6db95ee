package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 3-slot table, plus a float vector writer.
 */
public abstract class ThreeFieldRecordEncoder extends H0_2 {

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * The 8-byte long in slot 1 is written first, then ints 2 and 0. This differs from the
     * argument order.
     */
    public static int encodeRecord(q0_2 writer, int intSlot0, long longSlot1, int intSlot2) {
        writer.N(3);
        writeLongOne(writer, longSlot1);
        writeIntTwo(writer, intSlot2);
        writeIntZero(writer, intSlot0);
        return getSize(writer);
    }

    /**
     * Elements go in last first through g, and the 4s pair with the 4-byte width of float. A null
     * array throws NullPointerException.
     */
    public static int writeFloatArray(q0_2 writer, float[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.g(values[index]);
        }
        return writer.t();
    }

    public static void writeIntZero(q0_2 writer, int value) {
        writer.j(0, value, 0);
    }

    public static void writeLongOne(q0_2 writer, long value) {
        writer.k(1, value, 0L);
    }

    public static void writeIntTwo(q0_2 writer, int value) {
        writer.n(2, value, 0);
    }

}
