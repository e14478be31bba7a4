/*
 * CategoriesController calls load for each selected category. Each load reads the current download
 * links, filters the category through loadDownloads and fills the adapter on the main thread.
 * Success hides the StateView and shows the list even when no post matches, and failure shows the
 * error state.
 */
package downloads;

import androidx.recyclerview.widget.RecyclerView;

import com.TalroRen.DCCDEVE.ui.activity.main.ActivityMain;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded.FragmentDownloaded;

import data.CategoryRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import model.Category;

import views.PostsAdapter;
import views.ViewVisibility;

/** Lists a category's downloaded posts. The fragment never shows the list itself, so this does. */
public final class PostsController {
    public final FragmentDownloaded fragment;
    public final RecyclerView rvPosts;
    public final CompositeDisposable disposables;
    public final PostsAdapter adapter;

    public PostsController(FragmentDownloaded fragment, RecyclerView rvPosts, CompositeDisposable disposables,
            PostSelectionCallback callback) {
        this.fragment = fragment;
        this.rvPosts = rvPosts;
        this.disposables = disposables;
        adapter = new PostsAdapter(rvPosts, callback);
    }

    public final void load(Category category) {
        // requireActivity throws if the fragment is detached, and the cast requires the host to be
        // ActivityMain.
        ActivityMain activity = (ActivityMain) fragment.requireActivity();
        // The set is read when load is called, so a post opened afterwards appears only after a
        // later load.
        disposables.add(CategoryRepository.INSTANCE.loadDownloads(category, activity.preferences.getDownloads())
                .subscribe(posts -> {
                    adapter.setPosts(posts);
                    ViewVisibility.hide(fragment.binding.svState);
                    ViewVisibility.show(rvPosts);
                }, error -> fragment.showError()));
    }
}
