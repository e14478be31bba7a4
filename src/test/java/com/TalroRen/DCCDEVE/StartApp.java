/*
 * Starts ActivityMain under Robolectric with real background threads, waits for the home list to
 * appear, and prints the category tabs, subcategory tabs and post titles. The static helpers are
 * shared with AppTest.
 */
package com.TalroRen.DCCDEVE;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TalroRen.DCCDEVE.ui.activity.main.ActivityMain;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (mvn -q test -Dtest=StartApp): ActivityMain on Robolectric, and what home shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        FragmentHomeV1 home = (FragmentHomeV1) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // the loads come back from RxJava's io threads through the main looper
        for (int i = 0; i < 200 && home.binding.rvPosts.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        System.out.println(tabs(home.binding.tlCategories) + "\n" + tabs(home.binding.tlSubcategories) + "\n"
                + titles(home.binding.rvPosts));
    }

    static void idle() {
        // Runs every task queued on the main looper, including load results posted there.
        shadowOf(getMainLooper()).idle();
    }

    static List<String> tabs(TabLayout tabs) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return names;
    }

    /** What the list shows; nothing while it is hidden. */
    static List<String> titles(ViewGroup list) {
        // RecyclerView creates children only during layout, so a fixed 1080x1920 screen is
        // measured; rows beyond it are not listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            // Assumes each row is a TextView, as PostsAdapter inflates it.
            titles.add(String.valueOf(((TextView) list.getChildAt(i)).getText()));
        }
        return titles;
    }
}
