package app.resources2;

/**
 * Drawable resource ids of the star icons.
 */
public abstract class StarDrawableIds {

    /**
     * These are not final, so they cannot serve as switch case labels.
     */
    public static int ts_ic_star_empty = 2131624672;

    public static int ts_ic_star_fill = 2131624673;

}
