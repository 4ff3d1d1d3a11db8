/*
 * Inflates every generated binding class found in the compiled output, each through its static
 * inflate with an AppTheme-wrapped inflater. It gathers every failure before asserting, so one run
 * names all broken layouts.
 */
package com.game.fungame.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.game.fungame.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout inflates through its binding, so a layout that lacks a bound view fails here. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // module root.
        File[] files = new File("target/classes/com/game/fungame/databinding").listFiles((d, name) -> name.endsWith("Binding.class"));
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".class", "");
            try {
                Object binding = Class.forName("com.game.fungame.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(((ViewBinding) binding).getRoot() != null);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // Guards against a near-empty directory letting the loop pass with nothing checked.
        assertTrue(files.length > 90);
        assertEquals(new ArrayList<String>(), failures);
    }
}
