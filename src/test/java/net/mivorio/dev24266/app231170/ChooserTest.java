/*
 * Runs MainActivity with share targets installed and drives its ActivityChooserView. The tests
 * open the popup, click rows and check which activity starts, how the default changes and when the
 * footer shows. Targets must be installed before start builds the activity, because the model
 * queries the package manager only when it is created.
 */
package net.mivorio.dev24266.app231170;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    /** The host's part: share targets example.target0 ... that take text/plain. */
    static void installShareTargets(int count) throws Exception {
        // Each target is its own package, example.target0, example.target1, and so on, with
        // activity example.Share; the filter (SEND, DEFAULT category, text/plain) matches
        // MainActivity's share intent.
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (int i = 0; i < count; i++) {
            ComponentName component = new ComponentName("example.target" + i, "example.Share");
            packageManager.addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("text/plain");
            packageManager.addIntentFilterForActivity(component, filter);
        }
    }

    private MainActivity activity;
    private ActivityChooserView chooser;

    private void start(int targets) throws Exception {
        installShareTargets(targets);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooser = (ActivityChooserView) activity.findViewById(R.id.chooser);
    }

    private void clickRow(int position) {
        ListView list = chooser.getPopupWindow().getListView();
        // Clicks with a null view and an id equal to the position, then idles the main looper so
        // work posted by the click runs before the asserts.
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private String startedPackage() {
        // getNextStartedActivity takes the intent off the queue, so each call sees a new start or
        // null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getPackageName();
    }

    @Test
    public void expandThenRowClickStartsThatRowsActivity() throws Exception {
        start(5);
        chooser.expandButton.performClick();
        assertTrue(chooser.isShowingPopup());
        // The default is left out of the list, so row 1 is the model's activity 2.
        assertEquals(4, chooser.adapter.getCount());
        ChooserModel model = chooser.adapter.getDataModel();
        String expected = model.getActivity(2).activityInfo.packageName;
        clickRow(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected, intent.getComponent().getPackageName());
        // The started intent keeps the share action and is aimed only at that row's component.
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // A row click closes the popup.
        assertFalse(chooser.isShowingPopup());
    }

    @Test
    public void footerSeeAllShowsEveryActivity() throws Exception {
        // 7 targets: the default button shows activity 0, leaving 6 for the list.
        start(7);
        chooser.expandButton.performClick();
        // Three activity rows and the footer.
        assertEquals(4, chooser.adapter.getCount());
        // View type 1 marks the footer row, at the last position.
        assertEquals(1, chooser.adapter.getItemViewType(3));
        // Clicking the footer keeps the popup open and lists all 6 activities; view type 0 at
        // position 5 is an ordinary row.
        clickRow(3);
        assertTrue(chooser.isShowingPopup());
        assertEquals(6, chooser.adapter.getCount());
        assertEquals(0, chooser.adapter.getItemViewType(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void longPressSelectsTheDefault() throws Exception {
        start(5);
        ChooserModel model = chooser.adapter.getDataModel();
        String oldDefault = model.getDefaultActivity().activityInfo.packageName;
        String third = model.getActivity(2).activityInfo.packageName;

        // The long press must be handled (true) and must list the default row.
        assertTrue(chooser.defaultActivityButton.performLongClick());
        assertTrue(chooser.adapter.isShowDefaultActivity());
        // With the default row shown, row n is the model's activity n, so row 0 keeps the current
        // default.
        clickRow(0);
        assertEquals(oldDefault, model.getDefaultActivity().activityInfo.packageName);

        chooser.defaultActivityButton.performLongClick();
        // Row 2 is the model's activity 2, moved to the front; choosing a default starts nothing.
        clickRow(2);
        assertEquals(third, model.getDefaultActivity().activityInfo.packageName);
        assertNull(startedPackage());

        // The default button now starts the new default.
        chooser.defaultActivityButton.performClick();
        assertEquals(third, startedPackage());
    }

    @Test
    public void noActivitiesHidesDefaultAndDisablesExpand() throws Exception {
        // With no targets the model is empty, so there is no default and no history.
        start(0);
        assertEquals(View.GONE, chooser.defaultActivityButton.getVisibility());
        assertFalse(chooser.expandButton.isEnabled());
    }
}
