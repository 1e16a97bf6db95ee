package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class FourFieldMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Ints go in first, in slots 3, 2 and 0, then the byte in slot 1. Neither slot order nor
     * argument order is followed.
     */
    public static int encodeMessage(q0_2 messageBuffer, int alpha, byte flag, int beta, int gamma) {
        messageBuffer.N(4);
        writeInt3(messageBuffer, gamma);
        writeInt2(messageBuffer, beta);
        writeInt0(messageBuffer, alpha);
        writeByte1(messageBuffer, flag);
        return finish(messageBuffer);
    }

    /**
     * An int[] of length n gives O the arguments 4, n, 4, and its elements are then fed last to
     * first.
     */
    public static int encodeIntArray(q0_2 messageBuffer, int[] values) {
        messageBuffer.O(
            4,
            values.length,
            4
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.m(values[index]);
        }

        return messageBuffer.t();
    }

    public static void writeByte1(q0_2 messageBuffer, byte value) {
        messageBuffer.d(1, value, 0);
    }

    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.n(0, value, 0);
    }

    /**
     * Identical to encodeIntArray, including the reverse loop and the empty-array case.
     */
    public static int encodeIntArrayTwo(q0_2 messageBuffer, int[] values) {
        messageBuffer.O(
            4,
            values.length,
            4
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.m(values[index]);
        }

        return messageBuffer.t();
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.n(2, value, 0);
    }

    public static void writeInt3(q0_2 messageBuffer, int value) {
        messageBuffer.n(3, value, 0);
    }
}
