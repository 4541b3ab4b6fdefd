/*
 * Holds the activities the package manager resolves for one Intent, in a list that can be
 * reordered. Index 0 is the default, and moving an activity there notifies registered observers.
 * chooseActivity turns an index into a copy of the Intent aimed at that activity.
 */
package net.mivorio.dev24266.app231170;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that handle one Intent; the first is the default.
 */
public final class ChooserModel extends DataSetObservable {
    public ChooserModel(Context context, Intent intent) {
        this.intent = intent;
        // Copied into an ArrayList so setDefaultActivity can reorder it; the starting order is the
        // package manager's, queried with no flags.
        activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(intent, 0));
    }

    public int getActivityCount() {
        return activities.size();
    }

    public ResolveInfo getActivity(int index) {
        return activities.get(index);
    }

    public int getActivityIndex(ResolveInfo activity) {
        // Returns -1 for an activity not in the list.
        return activities.indexOf(activity);
    }

    public ResolveInfo getDefaultActivity() {
        return activities.isEmpty() ? null : activities.get(0);
    }

    /**
     * Moves activity index to the front and notifies the observers.
     */
    public void setDefaultActivity(int index) {
        // Example: [a, b, c, d] with index 2 becomes [c, a, b, d]. Index 0 leaves the order as it
        // was but still notifies. An out-of-range index throws IndexOutOfBoundsException.
        activities.add(0, activities.remove(index));
        notifyChanged();
    }

    /**
     * A copy of the Intent aimed at activity index's component.
     */
    public Intent chooseActivity(int index) {
        ActivityInfo activity = activities.get(index).activityInfo;
        // A new Intent each time, so the stored one is never aimed at a component.
        return new Intent(intent).setComponent(new ComponentName(activity.packageName, activity.name));
    }

    private final Intent intent;
    private final List<ResolveInfo> activities;
}
