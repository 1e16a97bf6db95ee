/*
 * Encodes a two-slot table in one call: a byte flag in slot 0 and, in slot 1, an offset to an
 * object already built in messageBuffer. The wider slot 1 is written first.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class ByteIntMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte flag, int value) {
        messageBuffer.startTable(2);
        writeInt1(messageBuffer, value);
        writeByte0(messageBuffer, flag);
        return finish(messageBuffer);
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        // value must be an offset returned earlier by messageBuffer; a value of 0 leaves slot 1
        // empty.
        messageBuffer.addOffset(1, value, 0);
    }
}
