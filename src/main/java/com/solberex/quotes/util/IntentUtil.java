package com.solberex.quotes.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents that share a status, and copies one to the clipboard.
 */
public class IntentUtil {

    public static Intent getSmsShareIntent(String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        return intent;
    }

    public static Intent getWhatsappShareIntent(String message) {
        Intent intent = getTextIntent(message);
        intent.setPackage("com.whatsapp");
        return intent;
    }

    /**
     * The system's share sheet, which always answers, so it serves as the fallback.
     */
    public static Intent getShareIntent(String message) {
        return Intent.createChooser(getTextIntent(message), null);
    }

    /**
     * True when an installed activity answers the intent.
     */
    public static boolean checkIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void copyMessageToClipboard(Context context, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("status", message));
    }

    private static Intent getTextIntent(String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        return intent;
    }
}
