package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class IntArrayMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * Ints go in first, slot 1 then slot 0, and the byte in slot 2 goes last, so the write order
     * is neither slot order nor argument order.
     */
    public static int encodeMessage(FlatBufferBuilder messageBuffer, int firstInt, int secondInt, byte thirdByte) {
        messageBuffer.startTable(3);
        writeInt1(messageBuffer, secondInt);
        writeInt0(messageBuffer, firstInt);
        writeByte2(messageBuffer, thirdByte);
        return finish(messageBuffer);
    }

    /**
     * A null array throws NullPointerException on values.length before the buffer is touched. An
     * empty array still reaches startVector, with a length of 0.
     */
    public static int encodeIntArray(FlatBufferBuilder messageBuffer, int[] values) {
        messageBuffer.startVector(
            4,
            values.length,
            4
        );

        // Elements go in from last to first: {10, 20} passes 20 to addOffset, then 10.
        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.addOffset(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static void writeByte2(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(2, value, 0);
    }

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(0, value, 0);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(1, value, 0);
    }
}
