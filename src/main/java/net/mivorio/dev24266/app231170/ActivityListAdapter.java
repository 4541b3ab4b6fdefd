/*
 * Supplies the rows of the chooser's activity list from a ChooserModel. It can hide the default
 * activity, caps the activity rows at maxActivityCount and can append a "see all" footer row.
 * getCount, getItemViewType, getItem and getView all derive from the same flags, so each setter
 * calls notifyDataSetChanged only when a value really changes. measureContentWidth lifts the cap
 * for a while so it can size every row. The model must be set before getCount, getItem or getView
 * run, since they dereference it directly.
 */
package net.mivorio.dev24266.app231170;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class ActivityListAdapter extends BaseAdapter
{
    final ActivityChooserView chooser;

    /**
     * Starts with at most four activity rows and the default activity shown, while the footer and
     * highlighting start off.
     */
    ActivityListAdapter(final ActivityChooserView _chooser) {
        super();
        chooser = _chooser;
        maxActivityCount = 4;
        showDefaultActivity = true;
    }
    
    public final int measureContentWidth()
    {
        // The cap is saved and raised so getCount covers every activity, then restored before
        // returning, so the visible rows do not change.
        final int oldMaxActivityCount = maxActivityCount;
        maxActivityCount = Integer.MAX_VALUE;
        int contentWidth = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = getCount();
        View view = null;
        for(int i = 0; i < count; i++)
        {
            // One view is recycled across all positions and measured with unspecified specs, so
            // the result is the widest natural row width, or zero when there are no rows.
            view = getView(i, view, null);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            contentWidth = Math.max(contentWidth, view.getMeasuredWidth());
        }

        maxActivityCount = oldMaxActivityCount;
        return contentWidth;
    }

    public final void setMaxActivityCount(final int newMaxActivityCount)
    {
        if(maxActivityCount != newMaxActivityCount)
        {
            maxActivityCount = newMaxActivityCount;
            notifyDataSetChanged();
        }
    }

    public final void setDataModel(final ChooserModel newDataModel)
    {
        // The observer is detached from the model held by the chooser's adapter, and only while
        // the chooser is shown. An IllegalStateException from an observer that was never
        // registered is swallowed.
        ChooserModel model = chooser.adapter.model;
        if(model != null && chooser.isShown())
            try
            {
                model.unregisterObserver(chooser.modelDataSetObserver);
            }
            catch(IllegalStateException ignored) { }

        this.model = newDataModel;
        // Registration also depends on the chooser being shown, mirroring the detach step above.
        if(newDataModel != null && chooser.isShown())
            newDataModel.registerObserver(chooser.modelDataSetObserver);
        notifyDataSetChanged();
    }

    public final void setShowFooter(final boolean newShowFooter)
    {
        if(showFooter != newShowFooter)
        {
            showFooter = newShowFooter;
            notifyDataSetChanged();
        }
    }

    public final void setShowDefaultAndHighlight(final boolean showDefault, final boolean highlight)
    {
        if(showDefaultActivity != showDefault || highlightDefault != highlight)
        {
            showDefaultActivity = showDefault;
            highlightDefault = highlight;
            notifyDataSetChanged();
        }
    }

    public final ResolveInfo getDefaultActivity()
    {
        return model.getDefaultActivity();
    }

    public final int getHistorySize()
    {
        return model.getActivityCount();
    }

    public final int getMaxActivityCount()
    {
        return maxActivityCount;
    }

    public final ChooserModel getDataModel()
    {
        return model;
    }

    public final boolean isShowDefaultActivity()
    {
        return showDefaultActivity;
    }

    public final int getCount()
    {
        // Example: six activities with the default hidden and present give 5, the cap of 4 lowers
        // that to 4, and a footer makes it 5.
        int i = model.getActivityCount();
        if(!showDefaultActivity && model.getDefaultActivity() != null)
            i--;
        i = Math.min(i, maxActivityCount);
        if(showFooter)
            i++;
        return i;
    }

    public final Object getItem(final int position)
    {
        Object obj;
        switch(getItemViewType(position))
        {
        default:
            throw new IllegalArgumentException();

        case 0:
            int i = position;
            // Hiding the default removes one row from the top, so position 0 reads model index 1;
            // ChooserClickListener applies the same shift on clicks.
            if(!showDefaultActivity && model.getDefaultActivity() != null)
                i++;
            obj = model.getActivity(i);
            break;

        case 1:
            obj = null;
            break;
        }
        return obj;
    }

    public final long getItemId(final int position) {
        return position;
    }

    public final int getItemViewType(final int position)
    {
        // Only the last position is the footer (type 1), and only while the footer is on; every
        // other position is an activity row (type 0).
        return ((!showFooter || position != getCount() - 1) ? 0 : 1);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        switch(getItemViewType(position))
        {
        default:
            throw new IllegalArgumentException();

        case 0:
            // A recycled view is reused only if it carries the list item id. The footer row is
            // marked with id 1, so it is never reused as an activity row.
            if(convertView == null || convertView.getId() != R.id.abs__list_item)
                convertView = LayoutInflater.from(chooser.getContext()).inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
            PackageManager packageManager = chooser.context.getPackageManager();
            ResolveInfo item = (ResolveInfo)getItem(position);
            ((ImageView)convertView.findViewById(R.id.abs__icon)).setImageDrawable(item.loadIcon(packageManager));
            ((TextView)convertView.findViewById(R.id.abs__title)).setText(item.loadLabel(packageManager));
            // Only row 0 is activated, and only when the default is shown and highlighting is on.
            // Other rows are cleared so recycled views drop a stale activated state.
            if(ActivityChooserView.supportsActivatedState)
                if(showDefaultActivity && position == 0 && highlightDefault)
                    convertView.setActivated(true);
                else
                    convertView.setActivated(false);
            break;

        case 1:
            // The footer's label is set only when it is inflated, since a reused view with id 1
            // already has it.
            if(convertView == null || convertView.getId() != 1)
            {
                convertView = LayoutInflater.from(chooser.getContext()).inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
                convertView.setId(1);
                ((TextView)convertView.findViewById(R.id.abs__title)).setText(chooser.context.getString(R.string.abs__activity_chooser_view_see_all));
            }
            break;
        }
        return convertView;
    }

    public final int getViewTypeCount()
    {
        return 3;
    }

    private ChooserModel model;
    private boolean showFooter;
    private int maxActivityCount;
    private boolean highlightDefault;
    private boolean showDefaultActivity;
}
