package codec;

import com.amap.api.col._3sl.H0_2;
import com.amap.api.col._3sl.q0_2;

/**
 * Writes an int array as a vector, last element first.
 */
public abstract class IntArrayEncoder extends H0_2 {

    /**
     * Walks from the last index to the first. A null array throws NullPointerException before any
     * writer call.
     */
    public static int writeIntArray(q0_2 writer, int[] values) {
        writer.O(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.m(values[index]);
        }
        return writer.t();
    }

}
