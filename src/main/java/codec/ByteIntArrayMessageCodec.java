/*
 * Encodes a two-slot table, with a byte in slot 0 and, through addOffset, an offset in slot 1,
 * plus a byte vector built separately. Anything whose offset goes into slot 1 must be finished
 * before encodeMessage opens the table.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class ByteIntArrayMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte flagAlpha, int intBeta) {
        messageBuffer.startTable(2);
        // The 4-byte offset is written before the single byte, widest first, which keeps alignment
        // padding small.
        writeInt1(messageBuffer, intBeta);
        writeByte0(messageBuffer, flagAlpha);
        return finish(messageBuffer);
    }

    /**
     * An empty array still reaches startVector with length 0, and a null array fails on values.length. For
     * {4, 5}, addByte sees 5 and then 4.
     */
    public static int encodeByteArray(FlatBufferBuilder messageBuffer, byte[] values) {
        messageBuffer.startVector(
            1,
            values.length,
            1
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.addByte(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        // A flag of 0 equals the default and is not stored unless the builder forces defaults.
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(1, value, 0);
    }
}
