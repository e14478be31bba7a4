package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Leaves the fragment's screen. The int is the caller's case number; every case does this. */
public class ClickHandler implements View.OnClickListener {
    public final Fragment fragment;

    public ClickHandler(int id, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
