/*
 * A ClickHandler for the downloads screen; a click pops the back stack.
 */
package downloads;

import clicks.ClickHandler;

import com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded.FragmentDownloaded;

public final class BackClickListener extends ClickHandler {
    public BackClickListener(FragmentDownloaded fragment) {
        super(1, fragment);
    }
}
