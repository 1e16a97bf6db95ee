package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 12-slot table.
 */
public abstract class TwelveFieldRecordEncoder extends H0_2 {

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * The 8-byte slots go first (long 10, doubles 6 to 4, longs 2 to 0), then the 4-byte ones (int
     * 11, floats 9 to 7, int 3), each in descending slot order. longSlot10 sits near the end of
     * the parameter list yet is written first.
     */
    public static int encodeRecord(q0_2 writer, long longSlot0, long longSlot1, long longSlot2, int intSlot3, double doubleSlot4, double doubleSlot5, double doubleSlot6, float floatSlot7, float floatSlot8, float floatSlot9, long longSlot10, int intSlot11) {
        writer.N(12);
        writeLongTen(writer, longSlot10);
        writeDoubleSix(writer, doubleSlot6);
        writeDoubleFive(writer, doubleSlot5);
        writeDoubleFour(writer, doubleSlot4);
        writeLongTwo(writer, longSlot2);
        writeLongOne(writer, longSlot1);
        writeLongZero(writer, longSlot0);
        writeIntEleven(writer, intSlot11);
        writeFloatNine(writer, floatSlot9);
        writeFloatEight(writer, floatSlot8);
        writeFloatSeven(writer, floatSlot7);
        writeIntThree(writer, intSlot3);
        return getSize(writer);
    }

    public static void writeDoubleFour(q0_2 writer, double value) {
        writer.f(4, value, 0.0D);
    }

    public static void writeFloatSeven(q0_2 writer, float value) {
        writer.h(7, value, 0.0D);
    }

    public static void writeIntThree(q0_2 writer, int value) {
        writer.n(3, value, 0);
    }

    public static void writeLongZero(q0_2 writer, long value) {
        writer.k(0, value, 0L);
    }

    public static void writeDoubleFive(q0_2 writer, double value) {
        writer.f(5, value, 0.0D);
    }

    public static void writeFloatEight(q0_2 writer, float value) {
        writer.h(8, value, 0.0D);
    }

    public static void writeIntEleven(q0_2 writer, int value) {
        // Int slot 11 goes through j while int slot 3 goes through n; keep each slot on its own
        // call.
        writer.j(11, value, 0);
    }

    public static void writeLongOne(q0_2 writer, long value) {
        writer.k(1, value, 0L);
    }

    public static void writeDoubleSix(q0_2 writer, double value) {
        writer.f(6, value, 0.0D);
    }

    public static void writeFloatNine(q0_2 writer, float value) {
        writer.h(9, value, 0.0D);
    }

    public static void writeLongTwo(q0_2 writer, long value) {
        writer.k(2, value, 0L);
    }

    public static void writeLongTen(q0_2 writer, long value) {
        writer.k(10, value, 0L);
    }

}
