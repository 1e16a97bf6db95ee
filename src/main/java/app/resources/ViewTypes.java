/*
 * Four distinct integer identifiers, valued in name order, not declaration order.
 */
package app.resources;

public abstract class ViewTypes {
    public static int type_empty = 2131296328;

    public static int type_header = 2131296330;

    public static int type_footer = 2131296329;

    public static int type_child = 2131296327;
}
