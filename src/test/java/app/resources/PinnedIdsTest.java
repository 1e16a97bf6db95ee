/*
 * Checks by reflection that each int field of the listed holder classes equals the field of the
 * same name in the matching generated R inner class. TYPES maps a holder class name to the R
 * resource type it mirrors. Holders missing from the classpath are skipped; the final assertions
 * require at least one checked field and pin one string id.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** Every number that a holder class gives is the id that aapt gave the same resource. */
public class PinnedIdsTest {

    /**
     * Insertion order fixes the order in which holders are checked; several holders share one R
     * type.
     */
    private static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("app.resources.Strings", "string");
        TYPES.put("app.resources.Dimens", "dimen");
        TYPES.put("app.resources.Styles", "style");
        TYPES.put("app.resources.Animations", "raw");
        TYPES.put("app.resources.ViewTypes", "id");
        TYPES.put("app.resources2.DrawableIds", "drawable");
        TYPES.put("app.resources2.StarDrawableIds", "mipmap");
        TYPES.put("app.resources.IdRes", "id");
        TYPES.put("app.resources.ColorRes", "color");
        TYPES.put("app.resources.DrawableRes", "drawable");
        TYPES.put("app.resources.DrawableRes2", "drawable");
        TYPES.put("app.resources.MipmapRes", "mipmap");
        TYPES.put("app.resources.AnimRes", "anim");
        TYPES.put("app.resources.LayoutRes", "layout");
    }

    @Test
    public void holdersMatchTheGeneratedIds() throws Exception {
        int checked = 0;
        for (Map.Entry<String, String> e : TYPES.entrySet()) {
            Class<?> holder;
            try {
                holder = Class.forName(e.getKey());
            } catch (ClassNotFoundException notYetInTheBuild) {
                // A missing holder is skipped instead of failing the test, and checked > 0 below
                // fails the test if every holder was skipped.
                continue;
            }
            // R$ is the binary name of the nested class; a holder mapped to a type that R lacks
            // throws here and fails the test.
            Class<?> r = Class.forName("com.evdania.ddshop.R$" + e.getValue());
            for (Field f : holder.getDeclaredFields()) {
                if (f.getType() != int.class) {
                    continue;
                }
                assertEquals(e.getKey() + "." + f.getName(), r.getField(f.getName()).getInt(null), f.getInt(null));
                checked++;
            }
        }
        assertTrue(checked > 0);
        assertEquals(0x7f110034, Strings.app_name);
    }
}
