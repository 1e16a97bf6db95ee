package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class TenIntMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Arguments do not map to slots by name: int0 goes to slot 2, int1 to 3, int2 to 4 and int3 to
     * 8. This method passes 9 to N, while encodeTenInts passes 10.
     */
    public static int encodeFourInts(q0_2 messageBuffer, int int0, int int1, int int2, int int3) {
        messageBuffer.N(9);
        writeInt4(messageBuffer, int2);
        writeInt3(messageBuffer, int1);
        writeInt2(messageBuffer, int0);
        writeInt8(messageBuffer, int3);
        return finish(messageBuffer);
    }

    /**
     * All ten slots are written from 9 down to 0, so each intN lands in slot N.
     */
    public static int encodeTenInts(q0_2 messageBuffer, int int0, int int1, int int2, int int3, int int4, int int5, int int6, int int7, int int8, int int9) {
        messageBuffer.N(10);
        writeInt9(messageBuffer, int9);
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

    public static void writeInt9(q0_2 messageBuffer, int value) {
        messageBuffer.j(9, value, 0);
    }
}
