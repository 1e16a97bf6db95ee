package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class SixFieldFlagCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Order is the long in slot 1, the int in slot 3, shorts in slots 5, 4 and 2, then the boolean
     * in slot 0. All six slots are written.
     */
    public static int encodeMessage(q0_2 messageBuffer, boolean enabled, long signedStamp, short alphaValue, int timestampMillis, short betaValue, short gammaValue) {
        messageBuffer.N(6);
        writeLong1(messageBuffer, signedStamp);
        writeInt3(messageBuffer, timestampMillis);
        writeShort5(messageBuffer, gammaValue);
        writeShort4(messageBuffer, betaValue);
        writeShort2(messageBuffer, alphaValue);
        writeBoolean0(messageBuffer, enabled);
        return finish(messageBuffer);
    }

    public static void writeInt3(q0_2 messageBuffer, int value) {
        messageBuffer.n(3, value, 0);
    }

    public static void writeLong1(q0_2 messageBuffer, long value) {
        messageBuffer.k(1, value, 0L);
    }

    public static void writeShort2(q0_2 messageBuffer, short value) {
        messageBuffer.o(2, value, 0);
    }

    /**
     * Booleans pass false where the numeric helpers pass 0.
     */
    public static void writeBoolean0(q0_2 messageBuffer, boolean value) {
        messageBuffer.a(0, value, false);
    }

    public static void writeShort4(q0_2 messageBuffer, short value) {
        messageBuffer.o(4, value, 0);
    }

    public static void writeShort5(q0_2 messageBuffer, short value) {
        messageBuffer.o(5, value, 0);
    }
}
