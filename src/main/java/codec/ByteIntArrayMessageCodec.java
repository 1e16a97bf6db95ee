package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class ByteIntArrayMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Int slot 1 goes in before byte slot 0, reversing the argument order.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte flagAlpha, int intBeta) {
        messageBuffer.N(2);
        writeInt1(messageBuffer, intBeta);
        writeByte0(messageBuffer, flagAlpha);
        return finish(messageBuffer);
    }

    /**
     * An empty array still reaches O with length 0, and a null array fails on values.length. For
     * {4, 5}, c sees 5 and then 4.
     */
    public static int encodeByteArray(q0_2 messageBuffer, byte[] values) {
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

    public static void writeByte0(q0_2 messageBuffer, byte value) {
        messageBuffer.d(0, value, 0);
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.n(1, value, 0);
    }
}
