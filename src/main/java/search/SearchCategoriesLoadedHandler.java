/*
 * The search screen's CategoriesLoadedHandler, which fills the category tabs.
 */
package search;

import home.CategoriesLoadedHandler;

public final class SearchCategoriesLoadedHandler extends CategoriesLoadedHandler {
    public SearchCategoriesLoadedHandler(SearchCategoryPresenter presenter) {
        super(presenter);
    }
}
