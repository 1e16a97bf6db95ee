/*
 * Encodes a six-slot table with bytes in slots 0, 1, 2 and 4 and a short in slot 3. encodeMessage
 * writes the short first, then the bytes from slot 4 down to 0, and closes the table with finish.
 * startTable(6) also counts slot 5, but no method here writes it, so it stays empty.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class SixFieldMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte flagAlpha, byte flagBeta, byte flagGamma, short shortAlpha, byte flagDelta) {
        messageBuffer.startTable(6);
        // The 2-byte short is written before the single bytes, widest first, so it needs no
        // padding between them.
        writeShort3(messageBuffer, shortAlpha);
        writeByte4(messageBuffer, flagDelta);
        writeByte2(messageBuffer, flagGamma);
        writeByte1(messageBuffer, flagBeta);
        writeByte0(messageBuffer, flagAlpha);
        return finish(messageBuffer);
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeShort3(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(3, value, 0);
    }

    public static void writeByte1(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(1, value, 0);
    }

    public static void writeByte2(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(2, value, 0);
    }

    public static void writeByte4(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(4, value, 0);
    }
}
