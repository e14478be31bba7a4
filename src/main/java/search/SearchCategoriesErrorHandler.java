package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The search screen has no error state: a failed categories load shows the empty one. */
public final class SearchCategoriesErrorHandler extends Lambda implements Function1 {
    public final SearchCategoryPresenter presenter;

    public SearchCategoriesErrorHandler(SearchCategoryPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        presenter.fragment.showEmpty();
        return Unit.INSTANCE;
    }
}
