/*
 * Passes an empty query to loadPosts, so every post of the subcategory is listed. Each load shows
 * the loading state first, then fills the adapter on the main thread and picks the empty or
 * content state by the list's size. The subscription joins the container given at construction.
 */
package home;

import androidx.recyclerview.widget.RecyclerView;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;

import data.CategoryRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import model.Category;

import views.PostsAdapter;

/** The home list: a subcategory's posts, the empty state when it has none, the error state on failure. */
public final class HomePostsPresenter {
    public final FragmentHomeV1 fragment;
    public final CompositeDisposable disposables;
    public final PostsAdapter adapter;

    public HomePostsPresenter(FragmentHomeV1 fragment, RecyclerView rvPosts, CompositeDisposable disposables,
            PostsPagerCallback callback) {
        this.fragment = fragment;
        this.disposables = disposables;
        adapter = new PostsAdapter(rvPosts, callback);
    }

    public final void load(Category subcategory) {
        // Runs before subscribing, so the loading state is visible while the io work runs.
        fragment.showLoading();
        disposables.add(CategoryRepository.INSTANCE.loadPosts(subcategory, "").subscribe(posts -> {
            adapter.setPosts(posts);
            if (posts.isEmpty()) {
                fragment.showEmpty();
            } else {
                fragment.showContent();
            }
        }, error -> fragment.showError()));
    }
}
