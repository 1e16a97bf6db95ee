/*
 * Encodes a five-slot table: bytes in slots 0, 1 and 3, a short in slot 2, and in slot 4 a value
 * written through addOffset. That value must be an offset already returned by messageBuffer, and
 * the object it refers to must be complete before encodeMessage calls startTable, because the
 * builder rejects an object opened inside another.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class FiveFieldMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * Order follows width: the int in slot 4, the short in slot 2, then the bytes in slots 3, 1
     * and 0. The 5 passed to startTable covers slots 0 to 4.
     */
    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte flagAlpha, byte flagBeta, short shortAlpha, byte flagGamma, int intBeta) {
        messageBuffer.startTable(5);
        writeInt4(messageBuffer, intBeta);
        writeShort2(messageBuffer, shortAlpha);
        writeByte3(messageBuffer, flagGamma);
        writeByte1(messageBuffer, flagBeta);
        writeByte0(messageBuffer, flagAlpha);
        return finish(messageBuffer);
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeInt4(FlatBufferBuilder messageBuffer, int value) {
        // addOffset stores value as a distance from this slot to the object it names, so it must
        // come from this builder; 0 leaves slot 4 empty.
        messageBuffer.addOffset(4, value, 0);
    }

    public static void writeShort2(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(2, value, 0);
    }

    public static void writeByte1(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(1, value, 0);
    }

    public static void writeByte3(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(3, value, 0);
    }
}
