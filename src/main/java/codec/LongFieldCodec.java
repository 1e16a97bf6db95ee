package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class LongFieldCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * Same layout as FourFieldCodec except that slot 2 holds a long, which is written first
     * because the widest field leads.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte prefixFlag, int intValue, long longValue, short shortValue) {
        messageBuffer.N(4);
        writeLong2(messageBuffer, longValue);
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

    public static void writeLong2(q0_2 messageBuffer, long value) {
        messageBuffer.k(2, value, 0L);
    }

    public static void writeShort3(q0_2 messageBuffer, short value) {
        messageBuffer.o(3, value, 0);
    }
}
