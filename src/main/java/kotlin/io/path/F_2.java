/*
 * Declares one static method, a, whose empty body returns at once.
 */
package kotlin.io.path;

public abstract class F_2 {
    public static void a() {
    }
}
