/*
 * Builds the search screen's view binding by looking up each required child view, failing fast
 * with the resource name of the first absent one. onViewCreated wires the cancel button and a
 * presenter for the text input, then presenters for the category tabs and for the post list, all
 * sharing the fragment's disposables. It puts the screen into its loading state and subscribes to
 * the category repository's Maybe, with success and failure going to handlers that receive the
 * category presenter. The category and posts presenters are kept in public fields until
 * onDestroyView clears them. The show methods switch between the post list and the state view with
 * a message.
 */
package com.TalroRen.DCCDEVE.ui.activity.main.fragment.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.TalroRen.DCCDEVE.R;
import com.TalroRen.DCCDEVE.ui.view.StateView;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

import base.BindingFragment;

import clicks.ClickHandler;

import data.CategoryRepository;

import databinding.FragmentSearchBinding;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import rx.ErrorConsumer;
import rx.SuccessConsumer;

import search.SearchCategoriesErrorHandler;
import search.SearchCategoriesLoadedHandler;
import search.SearchCategoryPresenter;
import search.SearchInputPresenter;
import search.SearchPostsCallback;
import search.SearchPostsPresenter;

import views.ViewVisibility;

public final class FragmentSearch extends BindingFragment<FragmentSearchBinding> {

    /**
     * Null before onViewCreated and after onDestroyView, so code reaching these fields from
     * outside must check for null.
     */
    public SearchCategoryPresenter filterPresenter;
    public SearchPostsPresenter postsPresenter;

    public static final int DEFAULT_PAGE = 0;

    @Override
    public final FragmentSearchBinding onCreateViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // missingId always holds the id being looked up, so a failed lookup reports the first
        // absent view; for example, if et_input and iv_cancel exist but l_toolbar does not, the
        // message names l_toolbar.
        int missingId = R.id.et_input;
        EditText etInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
        if (etInput != null) {
            missingId = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cancel);
            if (ivCancel != null) {
                missingId = R.id.l_toolbar;
                // The l_toolbar view is only checked for presence; it is not passed to the
                // binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.l_toolbar) != null) {
                    missingId = R.id.rv_posts;
                    RecyclerView rvPosts = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_posts);
                    if (rvPosts != null) {
                        missingId = R.id.sv_state;
                        StateView svState = (StateView) ViewBindings.findChildViewById(view, R.id.sv_state);
                        if (svState != null) {
                            missingId = R.id.tl_categories;
                            TabLayoutCategories tlCategories = (TabLayoutCategories) ViewBindings
                                    .findChildViewById(view, R.id.tl_categories);
                            if (tlCategories != null) {
                                missingId = R.id.tl_subcategories;
                                TabLayoutSubcategories tlSubcategories = (TabLayoutSubcategories) ViewBindings
                                        .findChildViewById(view, R.id.tl_subcategories);
                                if (tlSubcategories != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one or this throws a ClassCastException.
                                    return new FragmentSearchBinding((ConstraintLayout) view, etInput, ivCancel,
                                            rvPosts, svState, tlCategories, tlSubcategories);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view) {
        binding.ivCancel.setOnClickListener(new ClickHandler(1, this));

        var etInput = binding.etInput;
        // This presenter is not stored in a field, unlike the other two, so onDestroyView has no
        // reference to it to clear.
        new SearchInputPresenter(this, etInput, getDisposables());

        var tlCategories = binding.tlCategories;
        var tlSubcategories = binding.tlSubcategories;

        // Every presenter here receives the same disposables container from the fragment, tying
        // their subscriptions to one lifetime.
        filterPresenter = new SearchCategoryPresenter(this, tlCategories, tlSubcategories, getDisposables());

        var rvPosts = binding.rvPosts;

        var postsCallback = new SearchPostsCallback(this);
        postsPresenter = new SearchPostsPresenter(this, rvPosts, getDisposables(), postsCallback);

        // Show the loading state and load the categories into the tabs
        SearchCategoryPresenter presenter = filterPresenter;
        // The field was assigned just above, so this branch runs here; the check only matters if
        // the field has been cleared.
        if (presenter != null) {
            // Loading is shown before subscribing, so the list stays hidden until a handler
            // changes the state.
            presenter.fragment.showLoading();
            Maybe categories = CategoryRepository.INSTANCE.loadCategories();
            SearchCategoriesLoadedHandler onLoaded = new SearchCategoriesLoadedHandler(presenter);
            SuccessConsumer onSuccess = new SuccessConsumer(2, onLoaded);
            SearchCategoriesErrorHandler onFailed = new SearchCategoriesErrorHandler(presenter);
            ErrorConsumer onError = new ErrorConsumer(2, onFailed);
            // A Maybe can complete without a value; this empty action means that case calls no
            // handler and leaves the loading state on screen.
            Action onComplete = Functions.EMPTY_ACTION;
            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
            categories.subscribe(observer);
            // The observer is itself a Disposable, so adding it to the presenter's container lets
            // the subscription be cancelled with that container.
            presenter.disposables.add(observer);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the presenters lets them and the views they hold be collected; the next
        // onViewCreated builds fresh ones.
        filterPresenter = null;
        postsPresenter = null;
    }

    /**
     * Hides the state view and shows the list, the reverse of showLoading and showEmpty.
     */
    public final void showContent() {
        var svState = binding.svState;
        ViewVisibility.hide(svState);

        var rvPosts = binding.rvPosts;
        ViewVisibility.show(rvPosts);
    }

    /**
     * Unlike showEmpty, this passes true in place of false, with the loading message and a
     * different mask.
     */
    public final void showLoading() {
        var rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);

        var svState = binding.svState;
        // The last argument is the mask of the default arguments
        StateView.showState(svState, true, R.string.loading, 0, null, 26);
    }

    /**
     * Hides the list and hands the state view the no-data message with the same flag and mask that
     * the home screen's empty state uses.
     */
    public final void showEmpty() {
        var rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);

        var svState = binding.svState;
        StateView.showState(svState, false, R.string.no_data, 0, null, 27);
    }
}
