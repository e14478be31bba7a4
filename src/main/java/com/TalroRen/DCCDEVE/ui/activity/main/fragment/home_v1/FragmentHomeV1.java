/*
 * Builds the home screen's view binding by looking up each required child view, failing fast with
 * the resource name of the first absent one. It then wires toolbar listeners and two presenters,
 * one for the category and subcategory tabs and one for the post list. onViewCreated puts the
 * screen into its loading state and subscribes to the category repository's Maybe, routing success
 * and failure to handlers that receive the category presenter. The presenters live in public
 * fields from onViewCreated until onDestroyView clears them. The show methods switch the screen
 * between the post list and the state view with a message.
 */
package com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.TalroRen.DCCDEVE.R;
import com.TalroRen.DCCDEVE.ui.view.StateView;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

import base.BindingFragment;

import data.CategoryRepository;

import databinding.FragmentHomeV1Binding;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import home.CategoriesErrorHandler;
import home.CategoriesLoadedHandler;
import home.HomeCategoryPresenter;
import home.HomePostsPresenter;
import home.NavigationClickListener;
import home.PostsPagerCallback;

import menu.MenuItemClickHandler;

import rx.ErrorConsumer;
import rx.SuccessConsumer;

import views.ViewVisibility;

public final class FragmentHomeV1 extends BindingFragment<FragmentHomeV1Binding> {

    /**
     * Null before onViewCreated and after onDestroyView, so code reaching these fields from
     * outside must check for null.
     */
    public HomeCategoryPresenter filterPresenter;
    public HomePostsPresenter postsPresenter;

    public static final int DEFAULT_PAGE = 0;

    @Override
    public final FragmentHomeV1Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home_v1, container, false);
        // missingId always holds the id being looked up, so a failed lookup reports the first
        // absent view; for example, if rv_posts exists but sv_state does not, the message names
        // sv_state.
        int missingId = R.id.rv_posts;
        RecyclerView rvPosts = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_posts);
        if (rvPosts != null) {
            missingId = R.id.sv_state;
            StateView svState = (StateView) ViewBindings.findChildViewById(view, R.id.sv_state);
            if (svState != null) {
                missingId = R.id.tb_toolbar;
                Toolbar tbToolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tb_toolbar);
                if (tbToolbar != null) {
                    missingId = R.id.tl_categories;
                    TabLayoutCategories tlCategories = (TabLayoutCategories) ViewBindings.findChildViewById(view,
                            R.id.tl_categories);
                    if (tlCategories != null) {
                        missingId = R.id.tl_subcategories;
                        TabLayoutSubcategories tlSubcategories = (TabLayoutSubcategories) ViewBindings
                                .findChildViewById(view, R.id.tl_subcategories);
                        if (tlSubcategories != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one or this throws a ClassCastException.
                            return new FragmentHomeV1Binding((ConstraintLayout) view, rvPosts, svState, tbToolbar,
                                    tlCategories, tlSubcategories);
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
        binding.tbToolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        binding.tbToolbar.setOnMenuItemClickListener(new MenuItemClickHandler(this));

        var tlCategories = binding.tlCategories;
        var tlSubcategories = binding.tlSubcategories;

        // Both presenters share the fragment's disposables container, so their subscriptions are
        // tied to the same lifetime.
        filterPresenter = new HomeCategoryPresenter(this, tlCategories, tlSubcategories, getDisposables());

        var rvPosts = binding.rvPosts;

        var postsCallback = new PostsPagerCallback(this);
        postsPresenter = new HomePostsPresenter(this, rvPosts, getDisposables(), postsCallback);

        // Show the loading state and load the categories into the tabs
        HomeCategoryPresenter presenter = filterPresenter;
        // The field was assigned just above, so this branch runs here; the check only matters if
        // the field has been cleared.
        if (presenter != null) {
            // Loading is shown before subscribing, so the list stays hidden until a handler
            // changes the state.
            presenter.fragment.showLoading();
            Maybe categories = CategoryRepository.INSTANCE.loadCategories();
            CategoriesLoadedHandler onLoaded = new CategoriesLoadedHandler(presenter);
            SuccessConsumer onSuccess = new SuccessConsumer(1, onLoaded);
            CategoriesErrorHandler onFailed = new CategoriesErrorHandler(presenter);
            ErrorConsumer onError = new ErrorConsumer(1, onFailed);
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
     * showEmpty and showError differ only in the message; showLoading passes true in place of
     * false and a different mask.
     */
    public final void showEmpty() {
        var rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);

        var svState = binding.svState;
        // The last argument is the mask of the default arguments
        StateView.showState(svState, false, R.string.no_data, 0, null, 27);
    }

    /**
     * The reverse of the other three: the state view is hidden and the list shown.
     */
    public final void showContent() {
        var svState = binding.svState;
        ViewVisibility.hide(svState);

        var rvPosts = binding.rvPosts;
        ViewVisibility.show(rvPosts);
    }

    public final void showError() {
        var rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);

        var svState = binding.svState;
        StateView.showState(svState, false, R.string.error, 0, null, 27);
    }

    public final void showLoading() {
        var rvPosts = binding.rvPosts;
        ViewVisibility.hide(rvPosts);

        var svState = binding.svState;
        StateView.showState(svState, true, R.string.loading, 0, null, 26);
    }
}
