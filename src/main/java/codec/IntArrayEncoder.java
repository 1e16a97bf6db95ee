package codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Writes an int array as a vector, last element first.
 */
public abstract class IntArrayEncoder extends Table {

    /**
     * Walks from the last index to the first. A null array throws NullPointerException before any
     * writer call.
     */
    public static int writeIntArray(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addOffset(values[index]);
        }
        return writer.endVector();
    }

}
