/*
 * Encodes tables of int scalars in up to ten slots, each written through addInt with a default of
 * 0. encodeTenInts fills slots 0 to 9 with int0 to int9, going from the highest slot down.
 * encodeFourInts fills only slots 2, 3, 4 and 8 and leaves the rest empty. Each method runs
 * startTable, its writes and finish in one call and returns the table's offset.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class TenIntMessageCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * Arguments do not map to slots by name: int0 goes to slot 2, int1 to 3, int2 to 4 and int3 to
     * 8. This method passes 9 to startTable, while encodeTenInts passes 10.
     */
    public static int encodeFourInts(FlatBufferBuilder messageBuffer, int int0, int int1, int int2, int int3) {
        messageBuffer.startTable(9);
        // The writes go to slots 4, 3 and 2 and then 8, so the highest slot is written last; the
        // builder accepts fields in any order while a table is open.
        writeInt4(messageBuffer, int2);
        writeInt3(messageBuffer, int1);
        writeInt2(messageBuffer, int0);
        writeInt8(messageBuffer, int3);
        return finish(messageBuffer);
    }

    public static int encodeTenInts(FlatBufferBuilder messageBuffer, int int0, int int1, int int2, int int3, int int4, int int5, int int6, int int7, int int8, int int9) {
        // The 10 passed to startTable covers slots 0 through 9.
        messageBuffer.startTable(10);
        writeInt9(messageBuffer, int9);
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

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        // A value of 0 equals the default and leaves the slot empty unless the builder forces
        // defaults. For example, encodeTenInts(b, 0, 7, ...) stores nothing for slot 0 and 7 for
        // slot 1.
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

    public static void writeInt9(FlatBufferBuilder messageBuffer, int value) {
        // Only encodeTenInts writes slot 9; encodeFourInts never reaches it.
        messageBuffer.addInt(9, value, 0);
    }
}
