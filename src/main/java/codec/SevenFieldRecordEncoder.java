package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 7-slot table.
 */
public abstract class SevenFieldRecordEncoder extends H0_2 {

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Writes all seven slots and then returns getSize. The 8-byte values come first (doubles 2 and
     * 1, then long 0), followed by the 4-byte ones (ints 6 and 5, floats 4 and 3). Each group runs
     * in descending slot order.
     */
    public static int encodeRecord(q0_2 writer, long longSlot0, double doubleSlot1, double doubleSlot2, float floatSlot3, float floatSlot4, int intSlot5, int intSlot6) {
        writer.N(7);
        writeDoubleTwo(writer, doubleSlot2);
        writeDoubleOne(writer, doubleSlot1);
        writeLongZero(writer, longSlot0);
        writeIntSix(writer, intSlot6);
        writeIntFive(writer, intSlot5);
        writeFloatFour(writer, floatSlot4);
        writeFloatThree(writer, floatSlot3);
        return getSize(writer);
    }

    public static void writeDoubleOne(q0_2 writer, double value) {
        writer.f(1, value, 0.0D);
    }

    public static void writeFloatThree(q0_2 writer, float value) {
        // The float is widened to double for this call, and the default passed is 0.0D.
        writer.h(3, value, 0.0D);
    }

    public static void writeIntFive(q0_2 writer, int value) {
        writer.n(5, value, 0);
    }

    public static void writeLongZero(q0_2 writer, long value) {
        writer.k(0, value, 0L);
    }

    public static void writeDoubleTwo(q0_2 writer, double value) {
        writer.f(2, value, 0.0D);
    }

    public static void writeFloatFour(q0_2 writer, float value) {
        writer.h(4, value, 0.0D);
    }

    public static void writeIntSix(q0_2 writer, int value) {
        writer.n(6, value, 0);
    }

}
