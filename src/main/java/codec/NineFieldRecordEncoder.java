/*
 * Builds a nine-slot FlatBuffers table of bytes, ints and floats in one encodeRecord call. That
 * call opens the table, passes each argument to its slot writer, and closes the table with
 * getSize, returning its offset. The writers can also be used one at a time between startTable(9)
 * and endTable on one builder.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Static writers for the fields of a 9-slot table of scalars.
 */
public abstract class NineFieldRecordEncoder extends Table {

    public static int getSize(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static int encodeRecord(FlatBufferBuilder writer, byte byteSlot0, int intSlot1, float floatSlot2, float floatSlot3, float floatSlot4, int intSlot5, byte byteSlot6, byte byteSlot7, float floatSlot8) {
        // The four-byte floats and ints go in before the three bytes, so the builder needs less
        // alignment padding.
        writer.startTable(9);
        writeFloatEight(writer, floatSlot8);
        writeIntFive(writer, intSlot5);
        writeFloatFour(writer, floatSlot4);
        writeFloatThree(writer, floatSlot3);
        writeFloatTwo(writer, floatSlot2);
        writeIntOne(writer, intSlot1);
        writeByteSeven(writer, byteSlot7);
        writeByteSix(writer, byteSlot6);
        writeByteZero(writer, byteSlot0);
        return getSize(writer);
    }

    public static void writeByteZero(FlatBufferBuilder writer, byte value) {
        // A byte equal to 0 is skipped unless the builder forces defaults, so byteSlot0 = 0 leaves
        // slot 0 absent and readers see 0.
        writer.addByte(0, value, 0);
    }

    public static void writeFloatTwo(FlatBufferBuilder writer, float value) {
        // addFloat takes a double default here. A float equal to 0.0 is skipped unless defaults
        // are forced, and readers then see 0.0.
        writer.addFloat(2, value, 0.0D);
    }

    public static void writeIntOne(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }

    public static void writeByteSix(FlatBufferBuilder writer, byte value) {
        writer.addByte(6, value, 0);
    }

    public static void writeFloatThree(FlatBufferBuilder writer, float value) {
        writer.addFloat(3, value, 0.0D);
    }

    public static void writeIntFive(FlatBufferBuilder writer, int value) {
        writer.addInt(5, value, 0);
    }

    public static void writeByteSeven(FlatBufferBuilder writer, byte value) {
        writer.addByte(7, value, 0);
    }

    public static void writeFloatFour(FlatBufferBuilder writer, float value) {
        writer.addFloat(4, value, 0.0D);
    }

    public static void writeFloatEight(FlatBufferBuilder writer, float value) {
        writer.addFloat(8, value, 0.0D);
    }

}
