/*
 * Encodes an eight-slot table of scalars: a long in slot 4 and ints in the other seven slots.
 * Arguments follow slot order, so longAlpha, the fifth, goes to slot 4. encodeMessage writes the
 * long first, then the ints from slot 7 down to 0, skipping 4, and returns the offset from finish.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class EightFieldMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, int intAlpha, int intBeta, int intGamma, int intDelta, long longAlpha, int intEpsilon, int intZeta, int intEta) {
        messageBuffer.startTable(8);
        // The 8-byte long goes in before any 4-byte int, so the builder needs little alignment
        // padding.
        writeLong4(messageBuffer, longAlpha);
        writeInt7(messageBuffer, intEta);
        writeInt6(messageBuffer, intZeta);
        writeInt5(messageBuffer, intEpsilon);
        writeInt3(messageBuffer, intDelta);
        writeInt2(messageBuffer, intGamma);
        writeInt1(messageBuffer, intBeta);
        writeInt0(messageBuffer, intAlpha);
        return finish(messageBuffer);
    }

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        // addInt skips a value equal to the default 0 unless the builder forces defaults, so a
        // zero leaves slot 0 absent from the table.
        messageBuffer.addInt(0, value, 0);
    }

    public static void writeLong4(FlatBufferBuilder messageBuffer, long value) {
        // The default is 0L, so a zero long leaves slot 4 out of the table.
        messageBuffer.addLong(4, value, 0L);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(1, value, 0);
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(2, value, 0);
    }

    public static void writeInt3(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(3, value, 0);
    }

    public static void writeInt5(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(5, value, 0);
    }

    public static void writeInt6(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(6, value, 0);
    }

    public static void writeInt7(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(7, value, 0);
    }
}
