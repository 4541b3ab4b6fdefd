/*
 * Calls the chooser's updateAppearance on every data change, so the chooser's buttons follow the
 * current model.
 */
package net.mivorio.dev24266.app231170;

import android.database.DataSetObserver;

final class ChooserUpdateObserver extends DataSetObserver
{
    final ActivityChooserView chooser;

    ChooserUpdateObserver(final ActivityChooserView _chooser)
    {
        super();
        chooser = _chooser;
    }

    public final void onChanged()
    {
        super.onChanged();
        chooser.updateAppearance();
    }
}
