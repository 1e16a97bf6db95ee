/*
 * Treats every public field of LayoutRes as a layout id and keeps those for which the
 * DataBinderMapperImpl lookup gives a non-zero value. Each kept layout is inflated through
 * DataBindingUtil with a themed inflater. The result must be the generated Impl class whose name
 * follows from the layout name. Every public final instance field of its parent binding class must
 * also hold a view of the field's declared type. Problems are gathered into one list so that a
 * single run reports all of them, and the count of bound layouts is then compared with the
 * mapper's size.
 */
package com.evdania.ddshop.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.evdania.ddshop.DataBinderMapperImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout that the mapper names inflates into its own binding, with every bound view in it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutBindsEachViewWithItsFieldType() throws Exception {
        // The inflater wraps the application in AppTheme so that layout attributes referring to
        // theme values have a theme to resolve against.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.evdania.ddshop.R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field layout : LayoutRes.class.getFields()) {
            int id = layout.getInt(null);
            // A lookup result of 0 marks a layout the mapper does not bind; such a layout is
            // skipped and not counted.
            if (DataBinderMapperImpl.layoutIds.get(id) == 0) {
                continue;
            }
            String name = layout.getName();
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, id, null, false);
            } catch (RuntimeException | LinkageError e) {
                // The cause chain is followed to its root so the recorded fault names the
                // underlying error rather than the inflation wrapper around it.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": " + cause);
                continue;
            }
            // For example, a layout named item_goods_list is expected to give
            // ItemGoodsListBindingImpl.
            String expected = bindingName(name) + "Impl";
            if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                faults.add(name + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                continue;
            }
            // The generated Impl extends the layout's binding class, which declares the bound
            // views as public final fields; static and non-public fields are ignored. A null field
            // fails isInstance and is reported as missing.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                    continue;
                }
                Object view = field.get(binding);
                if (!field.getType().isInstance(view)) {
                    faults.add(name + "." + field.getName() + ": " + (view == null ? "missing" : view.getClass().getName()));
                }
            }
            // A layout counts as bound once it has inflated to the right class, even if some of
            // its fields were faulty, because those faults already fail the first assertion.
            bound++;
        }
        assertTrue(faults.size() + " faults: " + faults, faults.isEmpty());
        // When there are no faults, this holds only if every id in the mapper matched some
        // LayoutRes field.
        assertTrue(bound == DataBinderMapperImpl.layoutIds.size());
    }

    /**
     * Empty pieces produced by doubled or leading underscores are skipped, so a__b becomes
     * ABBinding.
     */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
