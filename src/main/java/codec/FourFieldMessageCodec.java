/*
 * Encodes a four-slot table with offsets in slots 0, 2 and 3 and a byte in slot 1, plus two int
 * vectors built by identical methods. Their elements also go through addOffset, so the vectors
 * hold offsets. Everything referenced from a slot must be finished before encodeMessage opens the
 * table, which it closes with finish.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class FourFieldMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, int alpha, byte flag, int beta, int gamma) {
        messageBuffer.startTable(4);
        writeInt3(messageBuffer, gamma);
        writeInt2(messageBuffer, beta);
        writeInt0(messageBuffer, alpha);
        // The byte is written after all the 4-byte offsets, so it adds no padding between them.
        writeByte1(messageBuffer, flag);
        return finish(messageBuffer);
    }

    /**
     * An int[] of length n gives startVector the arguments 4, n, 4, and its elements are then fed last to
     * first.
     */
    public static int encodeIntArray(FlatBufferBuilder messageBuffer, int[] values) {
        messageBuffer.startVector(
            4,
            values.length,
            4
        );

        for (int index = values.length - 1; index >= 0; index--) {
            // Each element must be an offset of an object this builder has already finished;
            // addOffset stores it relative to the element's own position.
            messageBuffer.addOffset(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static void writeByte1(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(1, value, 0);
    }

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(0, value, 0);
    }

    /**
     * Performs the same steps as encodeIntArray, so both build the same layout for the same input.
     */
    public static int encodeIntArrayTwo(FlatBufferBuilder messageBuffer, int[] values) {
        messageBuffer.startVector(
            4,
            values.length,
            4
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.addOffset(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(2, value, 0);
    }

    public static void writeInt3(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(3, value, 0);
    }
}
