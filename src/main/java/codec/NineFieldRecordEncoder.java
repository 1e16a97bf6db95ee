package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Static writers for the fields of a 9-slot table of scalars.
 */
public abstract class NineFieldRecordEncoder extends H0_2 {

    public static int getSize(q0_2 writer) {
        return writer.s();
    }

    /**
     * Writes go by width: float 8, int 5, floats 4 to 2 and int 1 are all 4-byte values, and bytes
     * 7, 6 and 0 come after them. Within each width, slots descend.
     */
    public static int encodeRecord(q0_2 writer, byte byteSlot0, int intSlot1, float floatSlot2, float floatSlot3, float floatSlot4, int intSlot5, byte byteSlot6, byte byteSlot7, float floatSlot8) {
        writer.N(9);
        writeFloatEight(writer, floatSlot8);
        writeIntFive(writer, intSlot5);
        writeFloatFour(writer, floatSlot4);
        writeFloatThree(writer, floatSlot3);
        writeFloatTwo(writer, floatSlot2);
        writeIntOne(writer, intSlot1);
        // The bytes are written only after every 4-byte field.
        writeByteSeven(writer, byteSlot7);
        writeByteSix(writer, byteSlot6);
        writeByteZero(writer, byteSlot0);
        return getSize(writer);
    }

    public static void writeByteZero(q0_2 writer, byte value) {
        writer.d(0, value, 0);
    }

    public static void writeFloatTwo(q0_2 writer, float value) {
        writer.h(2, value, 0.0D);
    }

    public static void writeIntOne(q0_2 writer, int value) {
        writer.j(1, value, 0);
    }

    public static void writeByteSix(q0_2 writer, byte value) {
        writer.d(6, value, 0);
    }

    public static void writeFloatThree(q0_2 writer, float value) {
        writer.h(3, value, 0.0D);
    }

    public static void writeIntFive(q0_2 writer, int value) {
        writer.j(5, value, 0);
    }

    public static void writeByteSeven(q0_2 writer, byte value) {
        writer.d(7, value, 0);
    }

    public static void writeFloatFour(q0_2 writer, float value) {
        writer.h(4, value, 0.0D);
    }

    public static void writeFloatEight(q0_2 writer, float value) {
        writer.h(8, value, 0.0D);
    }

}
