/*
 * Shows the category home screen and, on back, asks the user to rate the app until they have
 * chosen to rate. The rate flag in SharedPrefUtil is the only state involved. Once it is set, back
 * behaves normally. Rating sets the flag and opens the store listing if some app can open it.
 * Later finishes the activity without setting the flag, so the prompt returns on the next visit.
 */
package com.solberex.quotes.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solberex.quotes.R;
import com.solberex.quotes.callback.DialogCallback;
import com.solberex.quotes.dialog.RateDialog;
import com.solberex.quotes.fragment.HomeFragment;
import com.solberex.quotes.util.IntentUtil;
import com.solberex.quotes.util.SharedPrefUtil;

/**
 * Launcher: hosts HomeFragment and asks for a rating on back until the app has been rated.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start, because after recreation the fragment manager restores
        // HomeFragment itself, and replacing it again would discard that restored fragment.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, HomeFragment.getInstance())
                    .commit();
    }

    @Override
    public void onBackPressed() {
        if (SharedPrefUtil.getInstance(this).getRateStatus()) {
            super.onBackPressed();
            return;
        }
        RateDialog.getDialog(this, new DialogCallback() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                // Set before the store check, so the flag is true even when no app answers the
                // market intent and nothing is started.
                SharedPrefUtil.getInstance(MainActivity.this).setRateStatus(true);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                if (IntentUtil.checkIntent(MainActivity.this, intent))
                    startActivity(intent);
                // The activity stays open here, but since the flag is now set, the next back goes
                // straight to super.onBackPressed.
                dialog.dismiss();
            }

            @Override
            public void onNegativeButton(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
}
