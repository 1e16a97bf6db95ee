package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class SevenIntMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Passes the same count, 7, as encodeSevenInts but never writes slot 6.
     */
    public static int encodeSixInts(q0_2 messageBuffer, int int0, int int1, int int2, int int3, int int4, int int5) {
        messageBuffer.N(7);
        writeInt5(messageBuffer, int5);
        writeInt4(messageBuffer, int4);
        writeInt3(messageBuffer, int3);
        writeInt2(messageBuffer, int2);
        writeInt1(messageBuffer, int1);
        writeInt0(messageBuffer, int0);
        return finish(messageBuffer);
    }

    /**
     * Slots are written from 6 down to 0, so each intN lands in slot N. The 7 given to N is one
     * above the top slot.
     */
    public static int encodeSevenInts(q0_2 messageBuffer, int int0, int int1, int int2, int int3, int int4, int int5, int int6) {
        messageBuffer.N(7);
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
     * Int slots in this class go through j, while several other codecs here use n. Copy the call
     * from the class being edited.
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
}
