/*
 * Builds FlatBuffers data in a caller's FlatBufferBuilder: byte vectors, an int vector and a
 * three-slot table whose slots hold offsets. encodeMessage opens the table, fills slots 2, 1 and 0
 * through the write helpers and closes it with finish. Each method returns the builder offset of
 * what it built. Anything whose offset goes into a slot must be complete before encodeMessage
 * opens the table, because the builder does not allow a vector or table to start while another
 * object is open.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * The class is abstract and declares only static methods, so encoding needs no instance.
 */
public abstract class ByteArrayMessageCodec extends Table {

    /**
     * Closes the table that startTable opened and returns its offset; the builder throws if no
     * table is open.
     */
    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * Writes run from slot 2 down to 0, the reverse of the argument order. The 3 given to startTable counts
     * these slots.
     */
    public static int encodeMessage(FlatBufferBuilder messageBuffer, int intAlpha, int intBeta, int intGamma) {
        messageBuffer.startTable(3);
        writeInt2(messageBuffer, intGamma);
        writeInt1(messageBuffer, intBeta);
        writeInt0(messageBuffer, intAlpha);
        return finish(messageBuffer);
    }

    public static int encodeByteArray(FlatBufferBuilder messageBuffer, byte[] values) {
        // The arguments are the element size of 1 byte, the element count and an alignment of 1.
        messageBuffer.startVector(
            1,
            values.length,
            1
        );

        // Filled from the last element back: {1, 2, 3} reaches addByte as 3, 2, 1. An empty array skips
        // the loop.
        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.addByte(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static int encodeIntArray(FlatBufferBuilder messageBuffer, int[] values) {
        messageBuffer.startVector(
            4,
            values.length,
            4
        );

        // addOffset stores each element relative to its own position, so every value must be an
        // offset that messageBuffer returned earlier; for {7, 9} it gets 9 and then 7.
        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.addOffset(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        // addOffset with default 0 leaves slot 0 empty when value is 0, unless the builder forces
        // defaults.
        messageBuffer.addOffset(0, value, 0);
    }

    /**
     * Builds exactly the same vector as encodeByteArray, step for step.
     */
    public static int encodeByteArrayTwo(FlatBufferBuilder messageBuffer, byte[] values) {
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

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(1, value, 0);
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(2, value, 0);
    }
}
