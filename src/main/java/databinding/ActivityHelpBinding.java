/*
 * Holds the help screen's views: a toolbar, a category tab row and a WebView for the content, with
 * the ConstraintLayout as the root that getRoot returns. The constructor only stores the views it
 * is given and inflates nothing.
 */
package databinding;

import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;

public final class ActivityHelpBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar tbToolbar;
    public final TabLayoutCategories tlCategories;
    public final WebView wvContent;

    public ActivityHelpBinding(ConstraintLayout rootView, Toolbar tbToolbar, TabLayoutCategories tlCategories,
            WebView wvContent) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.tlCategories = tlCategories;
        this.wvContent = wvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
