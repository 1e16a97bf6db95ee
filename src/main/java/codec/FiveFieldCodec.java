package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

public abstract class FiveFieldCodec extends H0_2 {

    public static int finish(q0_2 messageBuffer) {
        return messageBuffer.s();
    }

    /**
     * The three ints go in from slot 3 down to 1, then the short in slot 4, and the flag byte in
     * slot 0 last.
     */
    public static int encodeMessage(q0_2 messageBuffer, byte flag, int intAlpha, int intBeta, int intGamma, short tailShort) {
        messageBuffer.N(5);
        writeInt3(messageBuffer, intGamma);
        writeInt2(messageBuffer, intBeta);
        writeInt1(messageBuffer, intAlpha);
        writeShort4(messageBuffer, tailShort);
        writeByte0(messageBuffer, flag);
        return finish(messageBuffer);
    }

    public static void writeByte0(q0_2 messageBuffer, byte value) {
        messageBuffer.d(0, value, 0);
    }

    public static void writeInt1(q0_2 messageBuffer, int value) {
        messageBuffer.j(1, value, 0);
    }

    public static void writeShort4(q0_2 messageBuffer, short value) {
        messageBuffer.o(4, value, 0);
    }

    public static void writeInt2(q0_2 messageBuffer, int value) {
        messageBuffer.j(2, value, 0);
    }

    public static void writeInt3(q0_2 messageBuffer, int value) {
        messageBuffer.j(3, value, 0);
    }
}
