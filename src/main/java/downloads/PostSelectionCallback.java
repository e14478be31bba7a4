/*
 * The downloads screen's post callback; a selected post goes to ActivityMain.openPost.
 */
package downloads;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded.FragmentDownloaded;

import home.PostsPagerCallback;

public final class PostSelectionCallback extends PostsPagerCallback {
    public PostSelectionCallback(FragmentDownloaded fragment) {
        super(fragment);
    }
}
