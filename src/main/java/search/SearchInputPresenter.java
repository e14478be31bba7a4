/*
 * Forwards the input's full text after each edit to fragment.postsPresenter.setQuery, which
 * searches only once a subcategory is chosen. Only afterTextChanged acts, since TextWatcher
 * requires the other two callbacks. Each keystroke starts a new search with no delay between them.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.search.FragmentSearch;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SearchInputPresenter {
    public SearchInputPresenter(FragmentSearch fragment, EditText etInput, CompositeDisposable disposables) {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                fragment.postsPresenter.setQuery(text.toString());
            }
        });
    }
}
