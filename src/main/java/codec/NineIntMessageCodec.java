package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class NineIntMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Each intN lands in slot N, written from 8 down to 0. The 9 given to N is one above the top
     * slot; every codec here passes a count above its highest slot.
     */
    public static int encodeNineInts(q0_2 messageBuffer, int int0, int int1, int int2, int int3, int int4, int int5, int int6, int int7, int int8) {
        messageBuffer.N(9);
        writeInt8(messageBuffer, int8);
        writeInt7(messageBuffer, int7);
        writeInt6(messageBuffer, int6);
        writeInt5(messageBuffer, int5);
        writeInt4(messageBuffer, int4);
        writeInt3(messageBuffer, int3);
        writeInt2(messageBuffer, int2);
        writeInt1(messageBuffer, int1);
        writeInt0(messageBuffer, int0);
        return finish(messageBuffer);
    }

    /**
     * Like the other all-int codecs, this class writes ints through j rather than n.
     */
    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.j(0, value, 0);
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

    public static void writeInt4(q0_2 messageBuffer, int value) {
        messageBuffer.j(4, value, 0);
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

    public static void writeInt8(q0_2 messageBuffer, int value) {
        messageBuffer.j(8, value, 0);
    }
}
