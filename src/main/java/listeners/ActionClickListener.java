package listeners;

import android.app.Activity;
import android.view.View;

/** Closes the activity. The int is the caller's case number; every case does this. */
public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActionClickListener(Activity activity, int id) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
