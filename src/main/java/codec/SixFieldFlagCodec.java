/*
 * Encodes a six-slot table: a boolean in slot 0, a long in slot 1, shorts in slots 2, 4 and 5, and
 * in slot 3 a value written through addOffset. encodeMessage writes the long, then that offset,
 * then the shorts from slot 5 down, and the boolean last, so wider values come first. Whatever
 * timestampMillis refers to must be built before the table opens.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class SixFieldFlagCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, boolean enabled, long signedStamp, short alphaValue, int timestampMillis, short betaValue, short gammaValue) {
        messageBuffer.startTable(6);
        writeLong1(messageBuffer, signedStamp);
        writeInt3(messageBuffer, timestampMillis);
        writeShort5(messageBuffer, gammaValue);
        writeShort4(messageBuffer, betaValue);
        writeShort2(messageBuffer, alphaValue);
        writeBoolean0(messageBuffer, enabled);
        return finish(messageBuffer);
    }

    public static void writeInt3(FlatBufferBuilder messageBuffer, int value) {
        // addOffset stores value relative to this slot, so it must be an offset returned by
        // messageBuffer; a value of 0 leaves slot 3 out.
        messageBuffer.addOffset(3, value, 0);
    }

    public static void writeLong1(FlatBufferBuilder messageBuffer, long value) {
        messageBuffer.addLong(1, value, 0L);
    }

    public static void writeShort2(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(2, value, 0);
    }

    public static void writeBoolean0(FlatBufferBuilder messageBuffer, boolean value) {
        // false is the default, so a false flag is not written unless the builder forces defaults.
        messageBuffer.addBoolean(0, value, false);
    }

    public static void writeShort4(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(4, value, 0);
    }

    public static void writeShort5(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(5, value, 0);
    }
}
