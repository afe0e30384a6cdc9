/*
 * Robolectric tests of the launcher. They cover the home grid of categories sorted under letter
 * headers, the banner and interstitial ad stubs, analytics hits read back from the log, and the
 * rating prompt on back. setUp clears shared preferences before building MainActivity, so every
 * test starts unrated. The static helpers idle, answer, item and rows are shared with StatusTest.
 */
package com.solberex.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solberex.quotes.activities.MainActivity;
import com.solberex.quotes.util.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Must come before the activity is built; a rate flag left over from an earlier test would
        // skip the prompt.
        SharedPrefUtil.getInstance(RuntimeEnvironment.getApplication()).clearAllData();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsOnTheSortedGridWithAdsAndTracking() {
        // The ad stubs deliver onAdLoaded through posted main-thread tasks, so the banner text and
        // closing the progress dialog only happen once the looper is idled.
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv_category);
        // The sort ignores case. Lowercase "funny" sits after "Friendship" and before "#L",
        // whereas a case-sensitive sort would put it after "Morning". Headers are the uppercase
        // first letters.
        assertEquals(Arrays.asList("#A", "Attitude", "#F", "Friendship", "funny", "#L", "Life", "Love", "#M", "Morning"),
                rows(rv));
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        // With three columns, a header spans the whole row and each category tile takes one cell.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The progress dialog must already be dismissed, which happens only after the
        // interstitial's posted load callback has run during idle.
        assertFalse("closed once the interstitial loaded", progress.isShowing());
        TextView banner = (TextView) ((LinearLayout) activity.findViewById(R.id.layout_ad)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", banner.getText().toString());
        // The analytics stub logs each hit under tag GAv4. The screen view must carry the screen
        // name Home that trackView set, and an event must carry category Quotes and action Home.
        String hits = ShadowLog.getLogsForTag("GAv4").toString();
        assertTrue(hits, hits.contains("tid=UA-00000000-0 cd=Home {t=screenview}"));
        assertTrue(hits, hits.contains("ec=Quotes") && hits.contains("ea=Home"));
    }

    @Test
    public void backAsksForARatingAndLaterLeaves() {
        Dialog dialog = back();
        // While the prompt shows, back has not finished anything yet.
        assertFalse(activity.isFinishing());
        // Later is the negative button: it dismisses the dialog and finishes, and the rate flag
        // stays false.
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(SharedPrefUtil.getInstance(activity).getRateStatus());
    }

    @Test
    public void rateStoresTheStatusOpensTheStoreThenBackLeaves() {
        // Registers a store app first so checkIntent finds an answer. The URI must match exactly
        // the one MainActivity builds from the package name.
        answer(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solberex.quotes")));
        Dialog dialog = back();
        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPrefUtil.getInstance(activity).getRateStatus());
        assertEquals("market://details?id=com.solberex.quotes",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The flag is now set, so back skips the prompt and finishes straight away.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateWithoutAStoreStartsNothing() {
        // Nothing is registered for the market intent, so the flag is still set but no activity is
        // started and the app stays open.
        back().findViewById(R.id.btn_rate).performClick();
        assertTrue(SharedPrefUtil.getInstance(activity).getRateStatus());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /**
     * Idles first so the startup work posted by HomeFragment has run before back is pressed.
     */
    private Dialog back() {
        idle();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void idle() {
        // Runs every task queued on the main looper, including the callbacks that the ad stubs
        // post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs an app that answers this intent. */
    static void answer(Intent intent) {
        // Registers a fake activity for exactly this intent with Robolectric's package manager, so
        // Intent.resolveActivity in IntentUtil.checkIntent finds it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    static View item(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Creates and binds a fresh holder for each position instead of reading on-screen
        // children, so rows outside the visible area are covered too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text each row shows, a header's with "#" before it. */
    static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = item(rv, i);
            TextView title = item.findViewById(R.id.tv_title);
            TextView content = item.findViewById(R.id.tv_content);
            // A header row is recognised by a visible tv_title. Any other row must have
            // tv_content, otherwise this throws a NullPointerException.
            rows.add(title != null && title.getVisibility() == View.VISIBLE ? "#" + title.getText() : content.getText().toString());
        }
        return rows;
    }
}
