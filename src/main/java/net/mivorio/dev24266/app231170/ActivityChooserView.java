/*
 * Lays out a default-activity button and an expand button whose clicks, long clicks, popup row
 * clicks and popup dismissal all go to one ChooserClickListener. An observer on the model and
 * another on the adapter react to data changes. The popup is built lazily on first use and shares
 * the adapter, which showPopup sets up (footer, row limit, default row, highlight) before each
 * show. A global layout listener is added when the popup opens and removed when dismissPopup
 * closes it. Detaching from the window unregisters the model observer and closes the popup.
 */
package net.mivorio.dev24266.app231170;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

/**
 * A default activity button and an expand button over a ChooserModel; the expand button opens a
 * popup list of the model's activities.
 */
public final class ActivityChooserView extends FrameLayout {
    /**
     * The listener, adapter and observer fields are already set when this body runs, because field
     * initializers run right after super; if the inflated layout lacks either button id, the
     * setOnClickListener calls fail with a NullPointerException.
     */
    public ActivityChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.abs__activity_chooser_view, this, true);
        defaultActivityButton = (FrameLayout) findViewById(R.id.abs__default_activity_button);
        defaultActivityButton.setOnClickListener(clickListener);
        defaultActivityButton.setOnLongClickListener(clickListener);
        expandButton = (FrameLayout) findViewById(R.id.abs__expand_activities_button);
        expandButton.setOnClickListener(clickListener);
        ((ImageView) expandButton.findViewById(R.id.abs__image)).setImageResource(R.drawable.abs__ic_menu_moreoverflow_holo_light);
        adapter.registerDataSetObserver(new ChooserUpdateObserver(this));
    }

    public void setDataModel(ChooserModel model) {
        adapter.setDataModel(model);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a model that is already set when the view is attached gets observed from here.
        if (adapter.getDataModel() != null) {
            adapter.getDataModel().registerObserver(modelDataSetObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter.getDataModel() != null) {
            // DataSetObservable throws IllegalStateException for an observer it never registered,
            // as with a model set after attach, so that case is swallowed.
            try {
                adapter.getDataModel().unregisterObserver(modelDataSetObserver);
            } catch (IllegalStateException ignored) { }
        }
        // Closes a popup that is still open, together with its layout listener.
        dismissPopup();
    }

    void dismissPopup() {
        if (isShowingPopup()) {
            getPopupWindow().dismiss();
            // Pairs with the add in showPopup, and runs only while the popup is showing.
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    boolean isShowingPopup() {
        return popup != null && popup.isShowing();
    }

    ListPopupWindow getPopupWindow() {
        // Built once and kept; being modal, it takes touch and key input while shown.
        if (popup == null) {
            popup = new ListPopupWindow(context);
            popup.setAdapter(adapter);
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener(clickListener);
            popup.setOnDismissListener(clickListener);
        }
        return popup;
    }

    /**
     * Opens the popup list with at most maxActivityCount rows; more activities than fit put the
     * "See all" footer in the last row.
     */
    void showPopup(int maxActivityCount) {
        boolean defaultShown = defaultActivityButton.getVisibility() == VISIBLE;
        // The MAX_VALUE test comes first, so maxActivityCount + 1 is never computed for it and no
        // limit means no footer. Example with maxActivityCount 4 and the default button visible: 7
        // activities give 7 > 5, so a footer; 5 give 5 > 5, false, so no footer.
        boolean footer = maxActivityCount != Integer.MAX_VALUE && adapter.getHistorySize() > maxActivityCount + (defaultShown ? 1 : 0);
        adapter.setShowFooter(footer);
        // The footer takes one of the rows, so 4 becomes 3 activity rows plus "See all".
        adapter.setMaxActivityCount(footer ? maxActivityCount - 1 : maxActivityCount);
        ListPopupWindow popup = getPopupWindow();
        if (!popup.isShowing()) {
            // Added only when the popup is not open yet, so repeated calls never stack listeners.
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // The default row is listed during a default selection or when the default button is
            // hidden; it is highlighted only when selecting while the button is visible.
            boolean showDefault = selectingDefaultActivity || !defaultShown;
            adapter.setShowDefaultAndHighlight(showDefault, showDefault && defaultShown);
            // The content width is capped at the screen width in pixels.
            popup.setContentWidth(Math.min(adapter.measureContentWidth(), getResources().getDisplayMetrics().widthPixels));
            popup.show();
            if (provider != null) {
                provider.subUiVisibilityChanged(true);
            }
        }
    }

    /**
     * Shows the default activity's icon while there is one, and enables expanding while the model
     * has activities.
     */
    void updateAppearance() {
        // With zero activities the expand button is disabled, so the popup cannot be opened from
        // it.
        expandButton.setEnabled(adapter.getHistorySize() > 0);
        ResolveInfo defaultActivity = adapter.getDefaultActivity();
        // GONE, not INVISIBLE, so the hidden button gives up its space.
        defaultActivityButton.setVisibility(defaultActivity == null ? GONE : VISIBLE);
        if (defaultActivity != null) {
            ((ImageView) defaultActivityButton.findViewById(R.id.abs__image)).setImageDrawable(defaultActivity.loadIcon(context.getPackageManager()));
        }
    }

    /**
     * True on API level 11 and later; fixed when the class loads.
     */
    static final boolean supportsActivatedState = Build.VERSION.SDK_INT >= 11;

    final Context context;
    final ActivityListAdapter adapter = new ActivityListAdapter(this);
    final DataSetObserver modelDataSetObserver = new ChooserDataObserver(this);
    private final ChooserClickListener clickListener = new ChooserClickListener(this);
    private final ChooserLayoutListener layoutListener = new ChooserLayoutListener(this);
    final FrameLayout defaultActivityButton;
    final FrameLayout expandButton;
    /**
     * When true, showPopup lists the default row and highlights it if the default button is
     * visible.
     */
    boolean selectingDefaultActivity;
    int initialActivityCount = 4;
    PopupWindow.OnDismissListener onDismissListener;
    ActionProvider provider;
    /**
     * Null until getPopupWindow first runs; isShowingPopup treats null as closed.
     */
    private ListPopupWindow popup;
}
