/*
 * Registers the tab listener before starting the load, so the first tab selected by setCategories
 * already reaches fragment.postsController, which is read only at selection time. showLoading runs
 * at once. The subscription joins the given container, and a failed load shows the fragment's
 * error state.
 */
package downloads;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;

import data.CategoryRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

import model.Category;

/** Loads the categories into the tabs; a selected category goes to the posts controller. */
public final class CategoriesController {
    public CategoriesController(FragmentDownloaded fragment, TabLayoutCategories tlCategories,
            CompositeDisposable disposables) {
        tlCategories.setOnCategorySelectedListener(category -> {
            fragment.postsController.load((Category) category);
            return Unit.INSTANCE;
        });
        fragment.showLoading();
        disposables.add(CategoryRepository.INSTANCE.loadCategories()
                .subscribe(tlCategories::setCategories, error -> fragment.showError()));
    }
}
