package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class TenFieldMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Longs go first (slots 1, 0), then ints from slot 6 down to 2, then the short in slot 7 and
     * the byte in slot 8. Slot 9 is not written here.
     */
    public static int encodeMessage(q0_2 messageBuffer, long longAlpha, long longBeta, int intAlpha, int intBeta, int intGamma, int intDelta, int intEpsilon, short shortAlpha, byte tailFlag) {
        messageBuffer.N(10);
        writeLong1(messageBuffer, longBeta);
        writeLong0(messageBuffer, longAlpha);
        writeInt6(messageBuffer, intEpsilon);
        writeInt5(messageBuffer, intDelta);
        writeInt4(messageBuffer, intGamma);
        writeInt3(messageBuffer, intBeta);
        writeInt2(messageBuffer, intAlpha);
        writeShort7(messageBuffer, shortAlpha);
        writeByte8(messageBuffer, tailFlag);
        return finish(messageBuffer);
    }

    /**
     * Same sequence as encodeMessage plus shortEta in slot 9. It is written before slot 7, so
     * shorts still go from the higher slot to the lower. Both methods pass 10 to N, one above the
     * top slot.
     */
    public static int encodeMessageExtended(q0_2 messageBuffer, long longAlpha, long longBeta, int intAlpha, int intBeta, int intGamma, int intDelta, int intEpsilon, short shortZeta, byte tailFlag, short shortEta) {
        messageBuffer.N(10);
        writeLong1(messageBuffer, longBeta);
        writeLong0(messageBuffer, longAlpha);
        writeInt6(messageBuffer, intEpsilon);
        writeInt5(messageBuffer, intDelta);
        writeInt4(messageBuffer, intGamma);
        writeInt3(messageBuffer, intBeta);
        writeInt2(messageBuffer, intAlpha);
        writeShort9(messageBuffer, shortEta);
        writeShort7(messageBuffer, shortZeta);
        writeByte8(messageBuffer, tailFlag);
        return finish(messageBuffer);
    }

    public static void writeByte8(q0_2 messageBuffer, byte value) {
        messageBuffer.d(8, value, 0);
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.j(2, value, 0);
    }

    /**
     * Long slots pass 0L as the third argument, matching the 0 used for int, short and byte slots.
     */
    public static void writeLong0(q0_2 messageBuffer, long value) {
        messageBuffer.k(0, value, 0L);
    }

    public static void writeShort7(q0_2 messageBuffer, short value) {
        messageBuffer.o(7, value, 0);
    }

    public static void writeInt3(q0_2 messageBuffer, int value) {
        messageBuffer.j(3, value, 0);
    }

    public static void writeLong1(q0_2 messageBuffer, long value) {
        messageBuffer.k(1, value, 0L);
    }

    public static void writeShort9(q0_2 messageBuffer, short value) {
        messageBuffer.o(9, value, 0);
    }

    public static void writeInt4(q0_2 messageBuffer, int value) {
        messageBuffer.j(4, value, 0);
    }

    public static void writeInt5(q0_2 messageBuffer, int value) {
        messageBuffer.j(5, value, 0);
    }

    public static void writeInt6(q0_2 messageBuffer, int value) {
        messageBuffer.j(6, value, 0);
    }
}
