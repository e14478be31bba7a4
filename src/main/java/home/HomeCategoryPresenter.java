/*
 * The CategoryPresenter for the home screen, which sends each selected subcategory to
 * fragment.postsPresenter.load. postsPresenter is read when a tab is selected, not at
 * construction, so it only needs to be set before the first subcategory selection.
 */
package home;

import base.CategoryPresenter;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

import model.Category;

public final class HomeCategoryPresenter extends CategoryPresenter<FragmentHomeV1> {
    public HomeCategoryPresenter(FragmentHomeV1 fragment, TabLayoutCategories tlCategories,
            TabLayoutSubcategories tlSubcategories, CompositeDisposable disposables) {
        super(fragment, tlCategories, tlSubcategories, disposables, subcategory -> {
            fragment.postsPresenter.load((Category) subcategory);
            return Unit.INSTANCE;
        });
    }
}
