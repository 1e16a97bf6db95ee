package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class NineIntMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * Each intN lands in slot N, written from 8 down to 0. The 9 given to startTable is one above the top
     * slot; every codec here passes a count above its highest slot.
     */
    public static int encodeNineInts(FlatBufferBuilder messageBuffer, int int0, int int1, int int2, int int3, int int4, int int5, int int6, int int7, int int8) {
        messageBuffer.startTable(9);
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

    /**
     * Like the other all-int codecs, this class writes ints through addInt rather than addOffset.
     */
    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(0, value, 0);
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

    public static void writeInt4(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(4, value, 0);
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

    public static void writeInt8(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(8, value, 0);
    }
}
