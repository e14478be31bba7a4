/*
 * Holds the search screen's views: the query EditText with its cancel icon, both tab rows, the
 * post list and the StateView, under the ConstraintLayout root that getRoot returns. Unlike the
 * home and downloads bindings it has no toolbar. The tab rows have the types that
 * SearchCategoryPresenter takes, and the constructor only stores the views it is given.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.TalroRen.DCCDEVE.ui.view.StateView;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etInput;
    public final ImageView ivCancel;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final TabLayoutCategories tlCategories;
    public final TabLayoutSubcategories tlSubcategories;

    public FragmentSearchBinding(ConstraintLayout rootView, EditText etInput, ImageView ivCancel, RecyclerView rvPosts,
            StateView svState, TabLayoutCategories tlCategories, TabLayoutSubcategories tlSubcategories) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivCancel = ivCancel;
        this.rvPosts = rvPosts;
        this.svState = svState;
        this.tlCategories = tlCategories;
        this.tlSubcategories = tlSubcategories;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
