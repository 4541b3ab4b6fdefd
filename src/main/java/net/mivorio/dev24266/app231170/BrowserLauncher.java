/*
 * Builds an ACTION_VIEW intent from the parsed URL and starts it from the given context, with no
 * chooser and no flags.
 */
package net.mivorio.dev24266.app231170;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL in a browser activity; an ActivityNotFoundException reaches the caller.
 */
final class BrowserLauncher {
    static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
