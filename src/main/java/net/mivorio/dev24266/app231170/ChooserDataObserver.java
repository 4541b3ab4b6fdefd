/*
 * Forwards change and invalidation notifications from the observed model to the chooser's adapter,
 * so the popup list redraws whenever the ChooserModel reports new data.
 */
package net.mivorio.dev24266.app231170;

import android.database.DataSetObserver;

final class ChooserDataObserver extends DataSetObserver
{
    final ActivityChooserView chooser;

    ChooserDataObserver(final ActivityChooserView _chooser)
    {
        super();
        chooser = _chooser;
    }

    public final void onChanged()
    {
        super.onChanged();
        chooser.adapter.notifyDataSetChanged();
    }

    public final void onInvalidated()
    {
        super.onInvalidated();
        chooser.adapter.notifyDataSetInvalidated();
    }
}
