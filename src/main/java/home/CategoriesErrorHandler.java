/*
 * A one-argument function that ignores the error it receives and shows the home fragment's error
 * state through the presenter.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoriesErrorHandler extends Lambda implements Function1 {
    public final HomeCategoryPresenter presenter;

    public CategoriesErrorHandler(HomeCategoryPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        presenter.fragment.showError();
        return Unit.INSTANCE;
    }
}
