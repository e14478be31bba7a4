/*
 * Dispatches on the item id: menu_search opens FragmentSearch on the back stack, and any other id
 * starts ActivityHelp. It always returns true, which marks every click as handled.
 */
package menu;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.TalroRen.DCCDEVE.R;
import com.TalroRen.DCCDEVE.ui.activity.help.ActivityHelp;
import com.TalroRen.DCCDEVE.ui.activity.main.ActivityMain;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.search.FragmentSearch;

import model.Category;

/** The home menu: "Search" opens the search screen, "Help" the help on the selected category. */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final FragmentHomeV1 fragment;

    public MenuItemClickHandler(FragmentHomeV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ActivityMain activity = (ActivityMain) fragment.requireActivity();
        if (item.getItemId() == R.id.menu_search) {
            activity.open(new FragmentSearch());
        } else {
            // This stays null until a category tab is first selected, and the extra is then put as
            // null, so the help screen gets no category name.
            Category category = fragment.filterPresenter.category;
            activity.startActivity(new Intent(activity, ActivityHelp.class)
                    .putExtra("focusCategory", category == null ? null : category.name));
        }
        return true;
    }
}
