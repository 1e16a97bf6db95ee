package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class IntMessageCodec extends H0_2 {
    /**
     * The 3 passed to N matches the three slots, 0 to 2, that writeInt0 through writeInt2 use.
     */
    public static void beginMessage(q0_2 messageBuffer) {
        messageBuffer.N(3);
    }

    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.n(0, value, 0);
    }

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.n(1, value, 0);
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.n(2, value, 0);
    }
}
