package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class OneIntArrayCodec extends Table {

    public static int finish(FlatBufferBuilder messageBuffer) {
        return messageBuffer.endTable();
    }

    /**
     * There is a single int in slot 0, so startTable receives 1.
     */
    public static int encodeOneInt(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.startTable(1);
        writeInt0(messageBuffer, value);
        return finish(messageBuffer);
    }

    /**
     * For {5, 6, 7}, startVector gets 4, 3, 4 and addOffset then sees 7, 6, 5. A null array fails on values.length.
     */
    public static int encodeIntArray(FlatBufferBuilder messageBuffer, int[] values) {
        messageBuffer.startVector(
            4,
            values.length,
            4
        );

        for (int index = values.length - 1; index >= 0; index--) {
            messageBuffer.addOffset(values[index]);
        }

        return messageBuffer.endVector();
    }

    public static void writeInt0(FlatBufferBuilder messageBuffer, int value) {
        messageBuffer.addOffset(0, value, 0);
    }
}
