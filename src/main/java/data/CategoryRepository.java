/*
 * Parses the bundled catalogue on each loadCategories call and filters the resulting tree, while
 * loadPosts and loadDownloads only walk objects already in memory. Each method returns a Maybe
 * built by async. Any exception thrown inside the callable, such as one for a missing key, reaches
 * the subscriber as the error.
 */
package data;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Callable;

import model.Category;
import model.Post;

import org.json.JSONArray;
import org.json.JSONObject;

/** The catalogue that ships with the app (catalogue.json beside this class). */
public final class CategoryRepository {
    public static final CategoryRepository INSTANCE = new CategoryRepository();

    /** The callable's value, computed on the io scheduler and delivered on the main thread. */
    private static <T> Maybe<T> async(Callable<T> callable) {
        // fromCallable defers the work until subscription, and the main looper's Handler.post
        // serves as the executor for delivery.
        return Maybe.fromCallable(callable).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }

    public final Maybe<List<Category>> loadCategories() {
        return async(() -> {
            // The \\A delimiter matches only the start of the input, so next() returns the whole
            // file; an empty file makes next() throw.
            JSONArray json = new JSONArray(new Scanner(getClass().getResourceAsStream("catalogue.json"), "UTF-8")
                    .useDelimiter("\\A").next());
            List<Category> categories = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                JSONObject categoryJson = json.getJSONObject(i);
                // The id is the index in the parent array, so subcategory ids restart at 0 in each
                // category: the second subcategory of every category has id 1.
                Category category = new Category(categoryJson.getString("name"), i);
                JSONArray subcategories = categoryJson.getJSONArray("subcategories");
                for (int j = 0; j < subcategories.length(); j++) {
                    JSONObject subcategoryJson = subcategories.getJSONObject(j);
                    Category subcategory = new Category(subcategoryJson.getString("name"), j);
                    JSONArray posts = subcategoryJson.getJSONArray("posts");
                    for (int k = 0; k < posts.length(); k++) {
                        JSONObject post = posts.getJSONObject(k);
                        // Both keys are required; getString throws when one is missing, and that
                        // fails the whole load.
                        subcategory.posts.add(new Post(post.getString("title"), post.getString("url")));
                    }
                    category.subcategories.add(subcategory);
                }
                categories.add(category);
            }
            return categories;
        });
    }

    /** The subcategory's posts whose title contains the query, ignoring case. */
    public final Maybe<List<Post>> loadPosts(Category subcategory, String query) {
        return async(() -> {
            List<Post> posts = new ArrayList<>();
            for (Post post : subcategory.posts) {
                // Example: the query "" is contained in every title, so every post is kept, and
                // "JAVA" keeps the title "Intro to java".
                if (post.title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    posts.add(post);
                }
            }
            return posts;
        });
    }

    /** The category's posts whose links are among the downloads, in the catalogue's order. */
    public final Maybe<List<Post>> loadDownloads(Category category, Set<String> downloads) {
        return async(() -> {
            List<Post> posts = new ArrayList<>();
            for (Category subcategory : category.subcategories) {
                for (Post post : subcategory.posts) {
                    // Matches by url, so results follow subcategory order, then post order.
                    if (downloads.contains(post.url)) {
                        posts.add(post);
                    }
                }
            }
            return posts;
        });
    }
}
