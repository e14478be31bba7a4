/*
 * A click opens a new downloads screen through ActivityMain.open, which replaces the container and
 * adds to the back stack, so back returns here. The host must be ActivityMain.
 */
package home;

import android.view.View;

import com.TalroRen.DCCDEVE.ui.activity.main.ActivityMain;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;

public final class NavigationClickListener implements View.OnClickListener {
    public final FragmentHomeV1 fragment;

    public NavigationClickListener(FragmentHomeV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((ActivityMain) fragment.requireActivity()).open(new FragmentDownloaded());
    }
}
