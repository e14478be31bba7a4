/*
 * Holds the home screen's views: a toolbar, both tab rows, the post list and the StateView, under
 * the ConstraintLayout root that getRoot returns. The two tab rows have the types that
 * CategoryPresenter takes to link categories to subcategories. The constructor inflates nothing,
 * so whoever builds the binding must pass views from one layout.
 */
package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.TalroRen.DCCDEVE.ui.view.StateView;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

public final class FragmentHomeV1Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final Toolbar tbToolbar;
    public final TabLayoutCategories tlCategories;
    public final TabLayoutSubcategories tlSubcategories;

    public FragmentHomeV1Binding(ConstraintLayout rootView, RecyclerView rvPosts, StateView svState, Toolbar tbToolbar,
            TabLayoutCategories tlCategories, TabLayoutSubcategories tlSubcategories) {
        this.rootView = rootView;
        this.rvPosts = rvPosts;
        this.svState = svState;
        this.tbToolbar = tbToolbar;
        this.tlCategories = tlCategories;
        this.tlSubcategories = tlSubcategories;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
