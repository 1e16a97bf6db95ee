package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class SixFieldMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Six slots are declared but only five are written, and slot 5 is never written. The short in
     * slot 3 precedes the bytes, which go 4, 2, 1, 0.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte flagAlpha, byte flagBeta, byte flagGamma, short shortAlpha, byte flagDelta) {
        messageBuffer.N(6);
        writeShort3(messageBuffer, shortAlpha);
        writeByte4(messageBuffer, flagDelta);
        writeByte2(messageBuffer, flagGamma);
        writeByte1(messageBuffer, flagBeta);
        writeByte0(messageBuffer, flagAlpha);
        return finish(messageBuffer);
    }

    public static void writeByte0(q0_2 messageBuffer, byte value) {
        messageBuffer.d(0, value, 0);
    }

    public static void writeShort3(q0_2 messageBuffer, short value) {
        messageBuffer.o(3, value, 0);
    }

    public static void writeByte1(q0_2 messageBuffer, byte value) {
        messageBuffer.d(1, value, 0);
    }

    public static void writeByte2(q0_2 messageBuffer, byte value) {
        messageBuffer.d(2, value, 0);
    }

    public static void writeByte4(q0_2 messageBuffer, byte value) {
        messageBuffer.d(4, value, 0);
    }
}
