package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class IntArrayMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Ints go in first, slot 1 then slot 0, and the byte in slot 2 goes last, so the write order
     * is neither slot order nor argument order.
     */
    public static int encodeMessage(q0_2 messageBuffer, int firstInt, int secondInt, byte thirdByte) {
        messageBuffer.N(3);
        writeInt1(messageBuffer, secondInt);
        writeInt0(messageBuffer, firstInt);
        writeByte2(messageBuffer, thirdByte);
        return finish(messageBuffer);
    }

    /**
     * A null array throws NullPointerException on values.length before the buffer is touched. An
     * empty array still reaches O, with a length of 0.
     */
    public static int encodeIntArray(q0_2 messageBuffer, int[] values) {
        messageBuffer.O(
            4,
            values.length,
            4
        );

        // Elements go in from last to first: {10, 20} passes 20 to m, then 10.
        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.m(values[index]);
        }

        return messageBuffer.t();
    }

    public static void writeByte2(q0_2 messageBuffer, byte value) {
        messageBuffer.d(2, value, 0);
    }

    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.n(0, value, 0);
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.n(1, value, 0);
    }
}
