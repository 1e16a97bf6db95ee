/*
 * An abstract Sequence type whose four static accessors take an instance and declare boolean,
 * LinkOption[] and Path results.
 */
package kotlin.io.path;

import java.nio.file.LinkOption;
import java.nio.file.Path;

// The static accessors below are stubs that always throw.
public abstract class G_2 implements kotlin.sequences.Sequence {
    public static final boolean a(G_2 walk) {
        // throw null raises a NullPointerException, so no caller gets a value back.
        throw null;
    }

    public static final boolean b(G_2 walk) {
        throw null;
    }

    public static final LinkOption[] c(G_2 walk) {
        throw null;
    }

    public static final Path d(G_2 walk) {
        throw null;
    }
}
