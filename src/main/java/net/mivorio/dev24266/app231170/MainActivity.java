/*
 * Builds the main screen. It gives the chooser a model of text/plain share targets. For each entry
 * of the activity_icons array it adds an ImageView and queues an icon request before starting the
 * loader's thread. It then hands the banner container to AdManager. Lifecycle callbacks report to
 * Analytics and AdManager, and the single menu item opens SettingsActivity.
 */
package net.mivorio.dev24266.app231170;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: a banner container, the share chooser and the activity icons, with analytics and
 * ad events at each step of the lifecycle.
 */
public final class MainActivity extends SherlockActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.checkLauncherIntent(this);
        Analytics.initAnalytics(this);
        setContentView(R.layout.main);

        // The share targets are resolved once, here, when the model is built.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        ((ActivityChooserView) findViewById(R.id.chooser)).setDataModel(new ChooserModel(this, share));

        ViewGroup icons = (ViewGroup) findViewById(R.id.icons);
        ActivityIconLoader loader = new ActivityIconLoader(new PicassoDrawableCache(this), this);
        TypedArray iconArray = getResources().obtainTypedArray(R.array.activity_icons);
        for (int i = 0; i < iconArray.length(); i++) {
            ImageView view = new ImageView(this);
            // The tag holds the view's position; a TagCheckedImageTarget given a different number
            // leaves the view unchanged, as IconsTest shows with tag 7.
            view.setTag(i);
            icons.addView(view);
            IconRequest request = new IconRequest(loader);
            request.position = i;
            request.target = new TagCheckedImageTarget(view, i);
            // All requests are queued before the loader thread starts below, so it finds every one
            // of them.
            loader.pendingRequests.add(request);
        }
        // Recycled only after the loop, because length() reads the array.
        iconArray.recycle();
        loader.loaderThread.start();

        AdManager.showBanner(this, (ViewGroup) findViewById(R.id.banner));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics.trackScreen(this, "Main");
        AdManager.onAppForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.onActivityResumed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Analytics.reportActivityStop(this);
        AdManager.onAppBackground();
    }

    @Override
    public void onBackPressed() {
        // Reported before super, which may finish the activity.
        AdManager.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The only item, so onOptionsItemSelected never checks which item was chosen.
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SettingsActivity.class));
        return true;
    }
}
