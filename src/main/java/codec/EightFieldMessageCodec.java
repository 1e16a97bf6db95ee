package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class EightFieldMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Slot 4 holds the long, which is written first. The ints then run 7, 6, 5, 3, 2, 1, 0,
     * skipping 4, so intEpsilon goes to slot 5.
     */
    public static int encodeMessage(q0_2 messageBuffer, int intAlpha, int intBeta, int intGamma, int intDelta, long longAlpha, int intEpsilon, int intZeta, int intEta) {
        messageBuffer.N(8);
        writeLong4(messageBuffer, longAlpha);
        writeInt7(messageBuffer, intEta);
        writeInt6(messageBuffer, intZeta);
        writeInt5(messageBuffer, intEpsilon);
        writeInt3(messageBuffer, intDelta);
        writeInt2(messageBuffer, intGamma);
        writeInt1(messageBuffer, intBeta);
        writeInt0(messageBuffer, intAlpha);
        return finish(messageBuffer);
    }

    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.j(0, value, 0);
    }

    public static void writeLong4(q0_2 messageBuffer, long value) {
        messageBuffer.k(4, value, 0L);
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.j(1, value, 0);
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.j(2, value, 0);
    }

    public static void writeInt3(q0_2 messageBuffer, int value) {
        messageBuffer.j(3, value, 0);
    }

    public static void writeInt5(q0_2 messageBuffer, int value) {
        messageBuffer.j(5, value, 0);
    }

    public static void writeInt6(q0_2 messageBuffer, int value) {
        messageBuffer.j(6, value, 0);
    }

    public static void writeInt7(q0_2 messageBuffer, int value) {
        messageBuffer.j(7, value, 0);
    }
}
