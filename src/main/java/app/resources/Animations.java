/*
 * Holds four non-final integer identifiers whose values rise in name sort order.
 */
package app.resources;

public abstract class Animations {

    public static int debug_cas = 2131755009;

    public static int debug_cas_wang = 2131755010;

    public static int shake_end = 2131755013;

    public static int shake_start = 2131755014;
}
