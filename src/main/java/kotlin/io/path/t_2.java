/*
 * Maps a followLinks flag to shared static option arrays and sets; field a holds the single shared
 * instance.
 */
package kotlin.io.path;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

public final class t_2 {
    public static final t_2 a = new t_2();
    public static final LinkOption[] b = {LinkOption.NOFOLLOW_LINKS};
    public static final LinkOption[] c = new LinkOption[0];
    public static final Set d = kotlin.collections.SetsKt.emptySet();
    public static final Set e = kotlin.collections.SetsKt.setOf(FileVisitOption.FOLLOW_LINKS);

    public final LinkOption[] a(boolean followLinks) {
        // True returns the empty array because NIO follows links by default; false returns
        // NOFOLLOW_LINKS.
        return followLinks ? c : b;
    }

    public final Set b(boolean followLinks) {
        // File walks do not follow links by default, so true needs the FOLLOW_LINKS set.
        return followLinks ? e : d;
    }
}
