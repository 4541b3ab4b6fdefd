/*
 * Keeps the popup in step with layout passes. While the popup is showing, it is dismissed once the
 * chooser is no longer shown. Otherwise show is called again and the provider is told its sub UI
 * is visible.
 */
package net.mivorio.dev24266.app231170;

final class ChooserLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{
    final ActivityChooserView chooser;

    ChooserLayoutListener(final ActivityChooserView _chooser)
    {
        super();
        chooser = _chooser;
    }

    public final void onGlobalLayout()
    {
        if(chooser.isShowingPopup())
        {
            if(!chooser.isShown())
            {
                chooser.getPopupWindow().dismiss();
            } else
            {
                chooser.getPopupWindow().show();
                if(chooser.provider != null)
                    chooser.provider.subUiVisibilityChanged(true);
            }
        }
    }
}
