/*
 * The search screen's post callback; a selected post goes to ActivityMain.openPost.
 */
package search;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.search.FragmentSearch;

import home.PostsPagerCallback;

public final class SearchPostsCallback extends PostsPagerCallback {
    public SearchPostsCallback(FragmentSearch fragment) {
        super(fragment);
    }
}
