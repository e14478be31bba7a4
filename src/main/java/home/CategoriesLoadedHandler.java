/*
 * A one-argument function that puts the loaded list into the presenter's category tabs; the cast
 * is unchecked, so every element must be a Category.
 */
package home;

import base.CategoryPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class CategoriesLoadedHandler extends Lambda implements Function1 {
    public final CategoryPresenter presenter;

    public CategoriesLoadedHandler(CategoryPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        presenter.tlCategories.setCategories((List) obj);
        return Unit.INSTANCE;
    }
}
