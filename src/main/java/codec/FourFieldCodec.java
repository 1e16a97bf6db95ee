package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class FourFieldCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * intIndex (slot 2) is written before intValue (slot 1), then the short in slot 3, then the
     * prefix byte in slot 0.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte prefixFlag, int intValue, int intIndex, short shortValue) {
        messageBuffer.N(4);
        writeInt2(messageBuffer, intIndex);
        writeInt1(messageBuffer, intValue);
        writeShort3(messageBuffer, shortValue);
        writeByte0(messageBuffer, prefixFlag);
        return finish(messageBuffer);
    }

    public static void writeByte0(q0_2 messageBuffer, byte value) {
        messageBuffer.d(0, value, 0);
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.j(1, value, 0);
    }

    public static void writeShort3(q0_2 messageBuffer, short value) {
        messageBuffer.o(3, value, 0);
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.j(2, value, 0);
    }
}
