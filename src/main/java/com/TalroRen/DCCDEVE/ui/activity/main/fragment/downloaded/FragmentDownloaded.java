/*
 * Fragment that shows downloaded posts in a category tab strip and a list, with a state view for
 * loading and error messages. onCreateViewBinding inflates the layout and requires four views,
 * throwing with the name of the first one not found. onViewCreated then wires the toolbar's back
 * navigation, hides the state view, and creates one controller for the tab strip and one for the
 * post list. Each controller is given the fragment's disposables, and the list controller also
 * gets a PostSelectionCallback. showLoading and showError both hide the list and show the state
 * view with a different message.
 */
package com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import base.BindingFragment;

import com.TalroRen.DCCDEVE.R;
import com.TalroRen.DCCDEVE.ui.view.StateView;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;

import databinding.FragmentDownloadedBinding;

import downloads.BackClickListener;
import downloads.CategoriesController;
import downloads.PostSelectionCallback;
import downloads.PostsController;

import views.ViewVisibility;

public final class FragmentDownloaded extends BindingFragment<FragmentDownloadedBinding> {
    /**
     * Both controllers stay null until onViewCreated runs.
     */
    public CategoriesController categoriesController;
    public PostsController postsController;
    public static final int INITIAL_POSITION = 0;

    @Override
    public final void onViewCreated(View view) {
        binding.tbToolbar.setNavigationOnClickListener(new BackClickListener(this));
        StateView svState = binding.svState;
        // The state view starts hidden so the list is visible until showLoading or showError is
        // called.
        ViewVisibility.hide(svState);
        TabLayoutCategories tlCategories = binding.tlCategories;
        this.categoriesController = new CategoriesController(this, tlCategories, getDisposables());
        RecyclerView rvPosts = binding.rvPosts;
        // The list controller is the only one that receives a selection callback, which is built
        // around this fragment.
        this.postsController = new PostsController(this, rvPosts, getDisposables(), new PostSelectionCallback(this));
    }

    /**
     * Hides the list first so only the state view is visible, then passes true with the loading
     * message, whereas showError passes false.
     */
    public final void showLoading() {
        RecyclerView rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);
        StateView svState = binding.svState;
        // The last argument is the default-arguments mask.
        StateView.showState(svState, true, R.string.loading, 0, null, 26);
    }

    public final void showError() {
        RecyclerView rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);
        StateView svState = binding.svState;
        // Uses mask 27 rather than showLoading's 26, so the two calls do not treat their arguments
        // identically.
        StateView.showState(svState, false, R.string.error, 0, null, 27);
    }

    @Override
    public final FragmentDownloadedBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View viewInflate = inflater.inflate(R.layout.fragment_downloaded, viewGroup, false);
        // Same fall-through pattern as the activity: missingId tracks the lookup in progress, and
        // the first null result reaches the throw naming that ID.
        int missingId = R.id.rv_posts;
        RecyclerView rv_posts = (RecyclerView) ViewBindings.findChildViewById(viewInflate, missingId);
        if (rv_posts != null) {
            missingId = R.id.sv_state;
            StateView sv_state = (StateView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (sv_state != null) {
                missingId = R.id.tb_toolbar;
                Toolbar tb_toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, missingId);
                if (tb_toolbar != null) {
                    missingId = R.id.tl_categories;
                    TabLayoutCategories tl_categories = (TabLayoutCategories) ViewBindings.findChildViewById(viewInflate, missingId);
                    if (tl_categories != null) {
                        // Assumes the layout root is a ConstraintLayout.
                        return new FragmentDownloadedBinding((ConstraintLayout) viewInflate, rv_posts, sv_state, tb_toolbar, tl_categories);
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
