/*
 * Encodes a four-slot table: a byte in slot 0, an int in slot 1, a long in slot 2 and a short in
 * slot 3. encodeMessage writes them widest to narrowest (long, int, short, byte), closes the table
 * with finish and returns its offset.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class LongFieldCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte prefixFlag, int intValue, long longValue, short shortValue) {
        messageBuffer.startTable(4);
        writeLong2(messageBuffer, longValue);
        writeInt1(messageBuffer, intValue);
        writeShort3(messageBuffer, shortValue);
        writeByte0(messageBuffer, prefixFlag);
        return finish(messageBuffer);
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(1, value, 0);
    }

    public static void writeLong2(FlatBufferBuilder messageBuffer, long value) {
        // The default is 0L, so a zero long is left out unless the builder forces defaults, and
        // slot 2 then reads as absent.
        messageBuffer.addLong(2, value, 0L);
    }

    public static void writeShort3(FlatBufferBuilder messageBuffer, short value) {
        messageBuffer.addShort(3, value, 0);
    }
}
