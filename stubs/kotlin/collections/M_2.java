// Stand-in for a shrunk Kotlin stdlib set helper (emptySet); hands on to kotlin.collections.SetsKt.
package kotlin.collections;

import java.util.Set;

public final class M_2 {
    private M_2() {
    }

    public static Set d() {
        return SetsKt.emptySet();
    }
}
