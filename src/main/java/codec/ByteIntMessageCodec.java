package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class ByteIntMessageCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * The int in slot 1 is written before the byte in slot 0, although the byte comes first in the
     * argument list.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte flag, int value) {
        messageBuffer.N(2);
        writeInt1(messageBuffer, value);
        writeByte0(messageBuffer, flag);
        return finish(messageBuffer);
    }

    public static void writeByte0(q0_2 messageBuffer, byte value) {
        messageBuffer.d(0, value, 0);
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.n(1, value, 0);
    }
}
