package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class FiveFieldMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Order follows width: the int in slot 4, the short in slot 2, then the bytes in slots 3, 1
     * and 0. The 5 passed to N covers slots 0 to 4.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte flagAlpha, byte flagBeta, short shortAlpha, byte flagGamma, int intBeta) {
        messageBuffer.N(5);
        writeInt4(messageBuffer, intBeta);
        writeShort2(messageBuffer, shortAlpha);
        writeByte3(messageBuffer, flagGamma);
        writeByte1(messageBuffer, flagBeta);
        writeByte0(messageBuffer, flagAlpha);
        return finish(messageBuffer);
    }

    public static void writeByte0(q0_2 messageBuffer, byte value) {
        messageBuffer.d(0, value, 0);
    }

    public static void writeInt4(q0_2 messageBuffer, int value) {
        messageBuffer.n(4, value, 0);
    }

    public static void writeShort2(q0_2 messageBuffer, short value) {
        messageBuffer.o(2, value, 0);
    }

    public static void writeByte1(q0_2 messageBuffer, byte value) {
        messageBuffer.d(1, value, 0);
    }

    public static void writeByte3(q0_2 messageBuffer, byte value) {
        messageBuffer.d(3, value, 0);
    }
}
