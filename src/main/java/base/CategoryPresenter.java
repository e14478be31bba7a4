/*
 * Links the two tab rows. The category listener stores the selected Category and refills the
 * subcategory tabs from its subcategories. Refilling selects the first new tab, so that
 * subcategory reaches the caller's onSubcategorySelected at once. The category field stays null
 * until a category tab is first selected, and subclasses read it along with fragment and
 * tlCategories.
 */
package base;

import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutSubcategories;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.Category;

/** A selected category fills the subcategory tabs; a selected subcategory goes to onSubcategorySelected. */
public class CategoryPresenter<F> {
    public final F fragment;
    public final TabLayoutCategories tlCategories;
    public final CompositeDisposable disposables;
    public Category category;

    public CategoryPresenter(F fragment, TabLayoutCategories tlCategories, TabLayoutSubcategories tlSubcategories,
            CompositeDisposable disposables, Function1 onSubcategorySelected) {
        this.fragment = fragment;
        this.tlCategories = tlCategories;
        this.disposables = disposables;
        tlCategories.setOnCategorySelectedListener(selected -> {
            category = (Category) selected;
            tlSubcategories.setCategories(category.subcategories);
            return Unit.INSTANCE;
        });
        tlSubcategories.setOnCategorySelectedListener(onSubcategorySelected);
    }
}
