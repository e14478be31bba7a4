/*
 * The CategoryPresenter for the search screen. A selected subcategory goes to
 * fragment.postsPresenter.load, which stores it and searches with the current query.
 * postsPresenter is read at selection time, so it must exist by then.
 */
package search;

import base.CategoryPresenter;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.search.FragmentSearch;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

import model.Category;

public final class SearchCategoryPresenter extends CategoryPresenter<FragmentSearch> {
    public SearchCategoryPresenter(FragmentSearch fragment, TabLayoutCategories tlCategories,
            TabLayoutSubcategories tlSubcategories, CompositeDisposable disposables) {
        super(fragment, tlCategories, tlSubcategories, disposables, subcategory -> {
            fragment.postsPresenter.load((Category) subcategory);
            return Unit.INSTANCE;
        });
    }
}
