/*
 * Encodes a five-slot table: a byte in slot 0, ints in slots 1 to 3 and a short in slot 4.
 * Parameters follow slot order, with tailShort last for slot 4. encodeMessage writes the widest
 * values first: the ints from slot 3 down to 1, then the short, then the byte. It closes the table
 * with finish.
 */
package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class FiveFieldCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    public static int encodeMessage(FlatBufferBuilder messageBuffer, byte flag, int intAlpha, int intBeta, int intGamma, short tailShort) {
        messageBuffer.startTable(5);
        writeInt3(messageBuffer, intGamma);
        writeInt2(messageBuffer, intBeta);
        writeInt1(messageBuffer, intAlpha);
        writeShort4(messageBuffer, tailShort);
        writeByte0(messageBuffer, flag);
        return finish(messageBuffer);
    }

    public static void writeByte0(FlatBufferBuilder messageBuffer, byte value) {
        messageBuffer.addByte(0, value, 0);
    }

    public static void writeInt1(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(1, value, 0);
    }

    public static void writeShort4(FlatBufferBuilder messageBuffer, short value) {
        // A short of 0 matches the default and is not written unless defaults are forced.
        messageBuffer.addShort(4, value, 0);
    }

    public static void writeInt2(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(2, value, 0);
    }

    public static void writeInt3(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addInt(3, value, 0);
    }
}
