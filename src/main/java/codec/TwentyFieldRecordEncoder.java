package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 20-slot table.
 */
public abstract class TwentyFieldRecordEncoder extends H0_2 {

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Parameters follow slot number, but the writes run 8-byte fields first (doubles and longs, 19
     * down to 1) and then 4-byte ones (ints and the float, 18 down to 0). Each group goes in
     * descending slot order, so int slot 0 comes last. Keep this grouping when adding or retyping
     * a slot.
     */
    public static int encodeRecord(q0_2 writer, int intSlot0, double doubleSlot1, double doubleSlot2, double doubleSlot3, float floatSlot4, long longSlot5, double doubleSlot6, double doubleSlot7, double doubleSlot8, int intSlot9, int intSlot10, int intSlot11, double doubleSlot12, double doubleSlot13, long longSlot14, long longSlot15, double doubleSlot16, int intSlot17, int intSlot18, double doubleSlot19) {
        writer.N(20);
        writeDoubleNineteen(writer, doubleSlot19);
        writeDoubleSixteen(writer, doubleSlot16);
        writeLongFifteen(writer, longSlot15);
        writeLongFourteen(writer, longSlot14);
        writeDoubleThirteen(writer, doubleSlot13);
        writeDoubleTwelve(writer, doubleSlot12);
        writeDoubleEight(writer, doubleSlot8);
        writeDoubleSeven(writer, doubleSlot7);
        writeDoubleSix(writer, doubleSlot6);
        writeLongFive(writer, longSlot5);
        writeDoubleThree(writer, doubleSlot3);
        writeDoubleTwo(writer, doubleSlot2);
        writeDoubleOne(writer, doubleSlot1);
        writeIntEighteen(writer, intSlot18);
        writeIntSeventeen(writer, intSlot17);
        writeIntEleven(writer, intSlot11);
        writeIntTen(writer, intSlot10);
        writeIntNine(writer, intSlot9);
        writeFloatFour(writer, floatSlot4);
        writeIntZero(writer, intSlot0);
        return getSize(writer);
    }

    public static void writeDoubleOne(q0_2 writer, double value) {
        writer.f(1, value, 0.0D);
    }

    public static void writeFloatFour(q0_2 writer, float value) {
        // The float is widened to double for the call, with 0.0D passed as the default.
        writer.h(4, value, 0.0D);
    }

    public static void writeIntZero(q0_2 writer, int value) {
        // Int slots 0, 10, 11, 17 and 18 use j, while slot 9 uses n; keep each slot on its own
        // call.
        writer.j(0, value, 0);
    }

    public static void writeLongFive(q0_2 writer, long value) {
        writer.k(5, value, 0L);
    }

    public static void writeDoubleTwo(q0_2 writer, double value) {
        writer.f(2, value, 0.0D);
    }

    public static void writeIntNine(q0_2 writer, int value) {
        writer.n(9, value, 0);
    }

    public static void writeLongFourteen(q0_2 writer, long value) {
        writer.k(14, value, 0L);
    }

    public static void writeDoubleThree(q0_2 writer, double value) {
        writer.f(3, value, 0.0D);
    }

    public static void writeIntTen(q0_2 writer, int value) {
        writer.j(10, value, 0);
    }

    public static void writeLongFifteen(q0_2 writer, long value) {
        writer.k(15, value, 0L);
    }

    public static void writeDoubleSix(q0_2 writer, double value) {
        writer.f(6, value, 0.0D);
    }

    public static void writeIntEleven(q0_2 writer, int value) {
        writer.j(11, value, 0);
    }

    public static void writeDoubleSeven(q0_2 writer, double value) {
        writer.f(7, value, 0.0D);
    }

    public static void writeIntSeventeen(q0_2 writer, int value) {
        writer.j(17, value, 0);
    }

    public static void writeDoubleEight(q0_2 writer, double value) {
        writer.f(8, value, 0.0D);
    }

    public static void writeIntEighteen(q0_2 writer, int value) {
        writer.j(18, value, 0);
    }

    public static void writeDoubleTwelve(q0_2 writer, double value) {
        writer.f(12, value, 0.0D);
    }

    public static void writeDoubleThirteen(q0_2 writer, double value) {
        writer.f(13, value, 0.0D);
    }

    public static void writeDoubleSixteen(q0_2 writer, double value) {
        writer.f(16, value, 0.0D);
    }

    public static void writeDoubleNineteen(q0_2 writer, double value) {
        writer.f(19, value, 0.0D);
    }

}
