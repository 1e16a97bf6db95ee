package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class ByteArrayMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Writes run from slot 2 down to 0, the reverse of the argument order. The 3 given to N counts
     * these slots.
     */
    public static int encodeMessage(q0_2 messageBuffer, int intAlpha, int intBeta, int intGamma) {
        messageBuffer.N(3);
        writeInt2(messageBuffer, intGamma);
        writeInt1(messageBuffer, intBeta);
        writeInt0(messageBuffer, intAlpha);
        return finish(messageBuffer);
    }

    /**
     * Both outer arguments are 1 here, against 4 in encodeIntArray, matching the byte width of
     * each element type.
     */
    public static int encodeByteArray(q0_2 messageBuffer, byte[] values) {
        messageBuffer.O(
            1,
            values.length,
            1
        );

        // Filled from the last element back: {1, 2, 3} reaches c as 3, 2, 1. An empty array skips
        // the loop.
        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.c(values[index]);
        }

        return messageBuffer.t();
    }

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

    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.n(0, value, 0);
    }

    /**
     * Same calls as encodeByteArray, including the reverse fill and the null and empty cases.
     */
    public static int encodeByteArrayTwo(q0_2 messageBuffer, byte[] values) {
        messageBuffer.O(
            1,
            values.length,
            1
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.c(values[index]);
        }

        return messageBuffer.t();
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.n(1, value, 0);
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.n(2, value, 0);
    }
}
