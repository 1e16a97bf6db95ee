package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of an 11-slot table.
 */
public abstract class ElevenFieldRecordEncoder extends H0_2 {

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Every slot is written, whatever its value. The 8-byte fields (doubles and longs, slots 10
     * down to 0) go first, and the ints 6 and 5 go last. Parameters follow slot number, not write
     * order.
     */
    public static int encodeRecord(q0_2 writer, double doubleSlot0, double doubleSlot1, double doubleSlot2, double doubleSlot3, long longSlot4, int intSlot5, int intSlot6, long longSlot7, double doubleSlot8, long longSlot9, double doubleSlot10) {
        writer.N(11);
        writeDoubleTen(writer, doubleSlot10);
        writeLongNine(writer, longSlot9);
        writeDoubleEight(writer, doubleSlot8);
        writeLongSeven(writer, longSlot7);
        writeLongFour(writer, longSlot4);
        writeDoubleThree(writer, doubleSlot3);
        writeDoubleTwo(writer, doubleSlot2);
        writeDoubleOne(writer, doubleSlot1);
        writeDoubleZero(writer, doubleSlot0);
        writeIntSix(writer, intSlot6);
        writeIntFive(writer, intSlot5);
        return getSize(writer);
    }

    public static void writeDoubleZero(q0_2 writer, double value) {
        writer.f(0, value, 0.0D);
    }

    public static void writeIntFive(q0_2 writer, int value) {
        // Int slots here go through j, not n as in some other encoders; keep each slot on its own
        // call.
        writer.j(5, value, 0);
    }

    public static void writeLongFour(q0_2 writer, long value) {
        writer.k(4, value, 0L);
    }

    public static void writeDoubleOne(q0_2 writer, double value) {
        writer.f(1, value, 0.0D);
    }

    public static void writeIntSix(q0_2 writer, int value) {
        writer.j(6, value, 0);
    }

    public static void writeLongSeven(q0_2 writer, long value) {
        writer.k(7, value, 0L);
    }

    public static void writeDoubleTwo(q0_2 writer, double value) {
        writer.f(2, value, 0.0D);
    }

    public static void writeLongNine(q0_2 writer, long value) {
        writer.k(9, value, 0L);
    }

    public static void writeDoubleThree(q0_2 writer, double value) {
        writer.f(3, value, 0.0D);
    }

    public static void writeDoubleEight(q0_2 writer, double value) {
        writer.f(8, value, 0.0D);
    }

    public static void writeDoubleTen(q0_2 writer, double value) {
        writer.f(10, value, 0.0D);
    }

}
