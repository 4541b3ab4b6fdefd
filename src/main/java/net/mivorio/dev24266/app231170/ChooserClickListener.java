/*
 * Routes clicks on the chooser's buttons and popup list to the data model and the chooser. A click
 * on the default button launches the default activity. The expand button and a long press on the
 * default button open the popup, and selectingDefaultActivity decides whether a list pick launches
 * an activity or becomes the new default. Dismissal is forwarded to the chooser's listener and
 * provider.
 */
package net.mivorio.dev24266.app231170;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ChooserClickListener
    implements android.widget.AdapterView.OnItemClickListener, android.view.View.OnClickListener, android.view.View.OnLongClickListener, android.widget.PopupWindow.OnDismissListener
{
    final ActivityChooserView chooser;

    ChooserClickListener(final ActivityChooserView _chooser)
    {
        super();
        chooser = _chooser;
    }

    public final void onClick(final View view)
    {
        if(view == chooser.defaultActivityButton)
        {
            chooser.dismissPopup();
            // The default ResolveInfo is turned back into its model index so chooseActivity can
            // build the intent; nothing starts when that intent is null.
            Intent intent = chooser.adapter.getDataModel().chooseActivity(chooser.adapter.getDataModel().getActivityIndex(chooser.adapter.getDefaultActivity()));
            if(intent != null)
            {
                chooser.context.startActivity(intent);
            }
        } else
        if(view == chooser.expandButton)
        {
            chooser.selectingDefaultActivity = false;
            chooser.showPopup(chooser.initialActivityCount);
        } else
        {
            // Any view other than the two chooser buttons is rejected.
            throw new IllegalArgumentException();
        }
    }

    public final void onDismiss()
    {
        if(chooser.onDismissListener != null)
            chooser.onDismissListener.onDismiss();
        if(chooser.provider != null)
            chooser.provider.subUiVisibilityChanged(false);
    }

    public final void onItemClick(final AdapterView adapterview, final View view, int position, final long id)
    {
        switch(((ActivityListAdapter) adapterview.getAdapter()).getItemViewType(position))
        {
        default:
            throw new IllegalArgumentException();

        case 0:
            chooser.dismissPopup();
            if(chooser.selectingDefaultActivity)
            {
                // Row 0 leaves the default unchanged, and any other row passes its list position
                // straight to setDefaultActivity.
                if(position > 0)
                    chooser.adapter.getDataModel().setDefaultActivity(position);
                break;
            }
            // Undoes the adapter's hiding of the default row so the position matches the model
            // index, the same shift that ActivityListAdapter.getItem applies.
            if(!chooser.adapter.isShowDefaultActivity())
                position++;
            Intent intent = chooser.adapter.getDataModel().chooseActivity(position);
            if(intent != null)
            {
                chooser.context.startActivity(intent);
            }
            break;

        case 1:
            // The footer reopens the popup with no row cap so every activity is listed.
            chooser.showPopup(Integer.MAX_VALUE);
            break;
        }
    }

    public final boolean onLongClick(final View view)
    {
        if(view == chooser.defaultActivityButton)
        {
            // The selection popup opens only when the list has rows. The method returns true
            // either way, so the long press is consumed.
            if(chooser.adapter.getCount() > 0)
            {
                chooser.selectingDefaultActivity = true;
                chooser.showPopup(chooser.initialActivityCount);
            }
        } else
        {
            throw new IllegalArgumentException();
        }
        return true;
    }
}
