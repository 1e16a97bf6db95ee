/*
 * Encodes a four-slot table: a byte in slot 0, ints in slots 1 and 2 and a short in slot 3.
 * Arguments follow slot order, so intValue goes to slot 1 and intIndex to slot 2. encodeMessage
 * writes the two ints first, then the short, then the byte, and returns the offset from finish.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class FourFieldCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte prefixFlag, int intValue, int intIndex, short shortValue) {
        messageBuffer.startTable(4);
        writeInt2(messageBuffer, intIndex);
        writeInt1(messageBuffer, intValue);
        writeShort3(messageBuffer, shortValue);
        writeByte0(messageBuffer, prefixFlag);
        return finish(messageBuffer);
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(1, value, 0);
    }

    public static void writeShort3(FlatBufferBuilder messageBuffer, short value) {
        // Slot 3 is the last of the four that startTable(4) declares; a value of 0 is left out as
        // the default.
        messageBuffer.addShort(3, value, 0);
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(2, value, 0);
    }
}
