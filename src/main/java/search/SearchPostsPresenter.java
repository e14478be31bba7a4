/*
 * Keeps the latest subcategory and query and reruns loadPosts when either changes. load sets the
 * subcategory and searches, while setQuery searches only once a subcategory is set. Each search
 * shows the loading state, then fills the adapter on the main thread and picks the empty or
 * content state by the list's size.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.search.FragmentSearch;

import data.CategoryRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import model.Category;

import views.PostsAdapter;

/** The selected subcategory's posts whose title contains the query; no match and a failure show empty. */
public final class SearchPostsPresenter {
    public final FragmentSearch fragment;
    public final CompositeDisposable disposables;
    public final PostsAdapter adapter;
    public Category subcategory;
    /**
     * Starts empty, which every title contains, so the first load lists every post.
     */
    public String query = "";

    public SearchPostsPresenter(FragmentSearch fragment, RecyclerView rvPosts, CompositeDisposable disposables,
            SearchPostsCallback callback) {
        this.fragment = fragment;
        this.disposables = disposables;
        adapter = new PostsAdapter(rvPosts, callback);
    }

    public final void load(Category subcategory) {
        this.subcategory = subcategory;
        search();
    }

    public final void setQuery(String query) {
        this.query = query;
        // Typing before any subcategory is selected only stores the query, and the next load
        // applies it.
        if (subcategory != null) {
            search();
        }
    }

    private void search() {
        fragment.showLoading();
        disposables.add(CategoryRepository.INSTANCE.loadPosts(subcategory, query).subscribe(posts -> {
            adapter.setPosts(posts);
            if (posts.isEmpty()) {
                fragment.showEmpty();
            } else {
                fragment.showContent();
            }
        }, error -> fragment.showEmpty()));
    }
}
