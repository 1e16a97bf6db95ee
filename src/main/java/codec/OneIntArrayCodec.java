package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class OneIntArrayCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * There is a single int in slot 0, so N receives 1.
     */
    public static int encodeOneInt(q0_2 messageBuffer, int value) {
        messageBuffer.N(1);
        writeInt0(messageBuffer, value);
        return finish(messageBuffer);
    }

    /**
     * For {5, 6, 7}, O gets 4, 3, 4 and m then sees 7, 6, 5. A null array fails on values.length.
     */
    public static int encodeIntArray(q0_2 messageBuffer, int[] values) {
        messageBuffer.O(
            4,
            values.length,
            4
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.m(values[index]);
        }

        return messageBuffer.t();
    }

    public static void writeInt0(q0_2 messageBuffer, int value) {
        messageBuffer.n(0, value, 0);
    }
}
