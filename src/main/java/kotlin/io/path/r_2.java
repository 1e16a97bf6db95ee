/*
 * Declares four void methods, a through d, each taking an InputListener.
 */
package kotlin.io.path;

import listeners.InputListener;

public interface r_2 {
    void a(InputListener listener);

    void b(InputListener listener);

    void c(InputListener listener);

    void d(InputListener listener);
}
