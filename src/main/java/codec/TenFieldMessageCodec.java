/*
 * Encodes a ten-slot table: longs in slots 0 and 1, ints in slots 2 to 6, shorts in slots 7 and 9,
 * and a byte in slot 8. encodeMessage fills every slot except 9, and encodeMessageExtended also
 * fills 9. Both write the longs first, then the ints from slot 6 down, then the shorts, then the
 * byte, and both return finish's offset. Every helper passes 0 as its default, so zero values are
 * left out unless the builder forces defaults.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class TenFieldMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * Arguments map in slot order: longAlpha to 0, longBeta to 1, intAlpha through intEpsilon to 2
     * through 6, shortAlpha to 7 and tailFlag to 8. Slot 9 is declared but left empty.
     */
    public static int encodeMessage(FlatBufferBuilder messageBuffer, long longAlpha, long longBeta, int intAlpha, int intBeta, int intGamma, int intDelta, int intEpsilon, short shortAlpha, byte tailFlag) {
        messageBuffer.startTable(10);
        // The 8-byte longs go in before any 4-byte int, slot 1 before slot 0, which keeps
        // alignment padding low.
        writeLong1(messageBuffer, longBeta);
        writeLong0(messageBuffer, longAlpha);
        writeInt6(messageBuffer, intEpsilon);
        writeInt5(messageBuffer, intDelta);
        writeInt4(messageBuffer, intGamma);
        writeInt3(messageBuffer, intBeta);
        writeInt2(messageBuffer, intAlpha);
        writeShort7(messageBuffer, shortAlpha);
        // The single byte is written last, after every wider field, so no padding is needed before
        // it.
        writeByte8(messageBuffer, tailFlag);
        return finish(messageBuffer);
    }

    /**
     * Same sequence as encodeMessage plus shortEta in slot 9. It is written before slot 7, so
     * shorts still go from the higher slot to the lower. Both methods pass 10 to startTable, one above the
     * top slot.
     */
    public static int encodeMessageExtended(FlatBufferBuilder messageBuffer, long longAlpha, long longBeta, int intAlpha, int intBeta, int intGamma, int intDelta, int intEpsilon, short shortZeta, byte tailFlag, short shortEta) {
        messageBuffer.startTable(10);
        writeLong1(messageBuffer, longBeta);
        writeLong0(messageBuffer, longAlpha);
        writeInt6(messageBuffer, intEpsilon);
        writeInt5(messageBuffer, intDelta);
        writeInt4(messageBuffer, intGamma);
        writeInt3(messageBuffer, intBeta);
        writeInt2(messageBuffer, intAlpha);
        writeShort9(messageBuffer, shortEta);
        writeShort7(messageBuffer, shortZeta);
        writeByte8(messageBuffer, tailFlag);
        return finish(messageBuffer);
    }

    public static void writeByte8(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(8, value, 0);
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(2, value, 0);
    }

    public static void writeLong0(FlatBufferBuilder messageBuffer, long value) {
        // With a default of 0L, a longAlpha of 0 is not stored.
        messageBuffer.addLong(0, value, 0L);
    }

    public static void writeShort7(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(7, value, 0);
    }

    public static void writeInt3(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(3, value, 0);
    }

    public static void writeLong1(FlatBufferBuilder messageBuffer, long value) {
        messageBuffer.addLong(1, value, 0L);
    }

    public static void writeShort9(FlatBufferBuilder messageBuffer, short value) {
        // Only encodeMessageExtended calls this, so in tables from encodeMessage slot 9 is absent.
        messageBuffer.addShort(9, value, 0);
    }

    public static void writeInt4(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(4, value, 0);
    }

    public static void writeInt5(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(5, value, 0);
    }

    public static void writeInt6(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(6, value, 0);
    }
}
