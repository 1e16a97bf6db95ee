// Stand-in for a shrunk Kotlin stdlib set helper (setOf one element); hands on to kotlin.collections.SetsKt.
package kotlin.collections;

import java.util.Set;

public final class L_2 {
    private L_2() {
    }

    public static Set c(Object element) {
        return SetsKt.setOf(element);
    }
}
