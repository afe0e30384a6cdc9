/*
 * Robolectric tests of the status screen. They cover opening it from a home tile, leaving by back
 * or the toolbar arrow, and the SMS, WhatsApp, share and copy buttons on a status with their
 * fallbacks. They also check when an interstitial runs before an action. setUp clears preferences
 * and opens category id 1 named Morning, whose first status is TEXT. The tests read back the
 * intents the activity starts, and reuse HomeTest's idle, answer and rows.
 */
package com.solberex.quotes;

import static com.solberex.quotes.HomeTest.answer;
import static com.solberex.quotes.HomeTest.idle;
import static com.solberex.quotes.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.solberex.quotes.activities.MainActivity;
import com.solberex.quotes.activities.StatusActivity;
import com.solberex.quotes.util.SharedPrefUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    private static final String TEXT = "A new day, a clean page.";
    private StatusActivity activity;

    @Before
    public void setUp() {
        SharedPrefUtil.getInstance(RuntimeEnvironment.getApplication()).clearAllData();
        // Clearing preferences resets the stored action count that
        // theAdRunsBeforeTheActionOnStoredCountOne depends on.
        open(new Intent().putExtra(StatusActivity.CATEGORY_ID, 1).putExtra(StatusActivity.CATEGORY_NAME, "Morning"));
    }

    @Test
    public void aTileOpensJustItsCategorysStatuses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_category);
        // Adapter position 4 is the "funny" tile, given the order #A, Attitude, #F, Friendship,
        // funny that HomeTest checks.
        grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_content).performClick();
        idle();
        // Reopens with the intent MainActivity started, so the extras it put there decide the
        // toolbar title and which two statuses are listed.
        open(shadowOf(main).getNextStartedActivity());
        assertEquals("funny", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(Arrays.asList("My bed and I are in a serious relationship.", "I run, but only late."),
                rows(activity.findViewById(R.id.rv_status)));
    }

    @Test
    public void backAndTheArrowFinishOnlyAfterTheAd() {
        activity.onBackPressed();
        // Back does not finish at once: a progress dialog shows first, and finishing waits until
        // idle runs the interstitial's posted callback.
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertTrue(activity.isFinishing());

        // Calling setUp again gives a fresh activity and cleared preferences for the arrow half of
        // the test.
        setUp();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which includes the navigation arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsOpensAnSmsAppOrFallsBackToTheShareSheet() {
        click(R.id.btn_sms);
        // With no app registered for smsto:, a toast is shown and the share chooser is started
        // instead.
        assertEquals("No default app found", ShadowToast.getTextOfLatestToast());
        assertShareSheet(next());

        // Once an SMS handler is registered, the same tap starts ACTION_SENDTO with the status in
        // sms_body.
        answer(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")));
        click(R.id.btn_sms);
        Intent sms = next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(TEXT, sms.getStringExtra("sms_body"));
    }

    @Test
    public void whatsappOpensWhatsappOrFallsBackToTheShareSheet() {
        click(R.id.btn_whatsapp);
        assertEquals("Whatsapp not installed", ShadowToast.getTextOfLatestToast());
        assertShareSheet(next());

        // The registered intent must match what getWhatsappShareIntent builds: ACTION_SEND,
        // text/plain and package com.whatsapp.
        answer(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp"));
        click(R.id.btn_whatsapp);
        Intent whatsapp = next();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(TEXT, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAndCopy() {
        click(R.id.btn_share);
        assertShareSheet(next());

        click(R.id.btn_copy);
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip's first item must hold exactly the first status.
        assertEquals(TEXT, clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    /**
     * Trace of the stored action count. At 0 the tap acts at once. At 1 a progress dialog shows
     * and the action waits until idle delivers the interstitial. At 2 it acts at once again. Three
     * taps leave the count at 3.
     */
    @Test
    public void theAdRunsBeforeTheActionOnStoredCountOne() {
        View share = button(R.id.btn_share);
        share.performClick();
        // next() removes the started intent it returns, so each check sees only the latest tap's
        // intent.
        assertNotNull("count 0 acts at once", next());
        idle();
        share.performClick();
        // Nothing has started yet because the action is waiting for the ad.
        assertNull("count 1 waits for the ad", next());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertNotNull(next());
        share.performClick();
        assertNotNull("count 2 acts at once", next());
        assertEquals(3, SharedPrefUtil.getInstance(activity).getActionCount());
        idle();
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
    }

    private View button(int id) {
        RecyclerView rv = activity.findViewById(R.id.rv_status);
        // The first row is on screen after setup, so its holder is not null.
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** Taps a button of the first status and lets the ad, if any, and the click debounce finish. */
    private void click(int id) {
        button(id).performClick();
        idle();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertShareSheet(Intent intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The chooser wraps the plain-text send intent under EXTRA_INTENT, and that inner intent
        // carries the status.
        Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
