/*
 * Robolectric tests of AppUtil against the bundled app data and resources. One test checks the
 * category count, that statuses are loaded once and then cached, and filtering by category id. The
 * other checks that the colours repeat with the length of list_colors.
 */
package com.solberex.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solberex.quotes.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadsOnceAndFiltersByCategory() {
        assertEquals(6, AppUtil.getListCategories(context).size());
        // assertSame demands the very same list object on the second call, not an equal copy, so
        // the statuses must be cached after the first load.
        assertSame(AppUtil.getListStatuses(context), AppUtil.getListStatuses(context));
        // The bundled data has exactly two statuses for id 6. An id with none, such as 99, must
        // give an empty list rather than null.
        assertEquals(2, AppUtil.getListStatusesByCategory(context, 6).size());
        assertTrue(AppUtil.getListStatusesByCategory(context, 99).isEmpty());
    }

    @Test
    public void coloursCycleThroughTheList() {
        int length = context.getResources().obtainTypedArray(R.array.list_colors).length();
        // Position 1 and position length + 1 must give the same colour, so positions wrap around
        // the list; comparing 0 with 1 checks that neighbouring positions differ.
        assertEquals(AppUtil.getColorByPosition(context, 1), AppUtil.getColorByPosition(context, length + 1));
        assertNotEquals(AppUtil.getColorByPosition(context, 0), AppUtil.getColorByPosition(context, 1));
    }
}
