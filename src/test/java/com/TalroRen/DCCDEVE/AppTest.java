/*
 * Drives the app end to end under Robolectric. Each test launches ActivityMain and moves between
 * home, search, downloaded and help through tabs, menus, toolbar navigation and back. It then
 * checks what the lists, state views, started intents and dialogs show. Every helper idles the
 * main looper after its action, so assertions see settled screens. breakLoads makes loads fail
 * until resetRx clears the RxJava hooks, and the field activity is reassigned on each launch, so
 * screen and clickPost read the newest one.
 */
package com.TalroRen.DCCDEVE;

import static com.TalroRen.DCCDEVE.StartApp.idle;
import static com.TalroRen.DCCDEVE.StartApp.tabs;
import static com.TalroRen.DCCDEVE.StartApp.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.TalroRen.DCCDEVE.ui.activity.help.ActivityHelp;
import com.TalroRen.DCCDEVE.ui.activity.main.ActivityMain;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.downloaded.FragmentDownloaded;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.search.FragmentSearch;
import com.TalroRen.DCCDEVE.ui.view.StateView;
import com.google.android.material.tabs.TabLayout;

import databinding.ActivityHelpBinding;
import databinding.FragmentDownloadedBinding;
import databinding.FragmentHomeV1Binding;
import databinding.FragmentSearchBinding;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each screen driven from ActivityMain as a user does; loads run at once, their results on idle(). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Compared against the text of a visible StateView, through state().
     */
    private static final String ERROR = "Could not load the catalogue";
    private static final String EMPTY = "Nothing here";
    private ActivityMain activity;

    @Before
    public void runLoadsAtOnce() {
        // The trampoline runs io-scheduled work on the calling thread, so no real background
        // threads are involved.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Clears this hook and any breakLoads hook, so neither leaks into the next test.
        RxJavaPlugins.reset();
    }

    private FragmentHomeV1Binding launch() {
        // Each call builds a fresh activity and replaces the previous one in the field.
        activity = Robolectric.setupActivity(ActivityMain.class);
        idle();
        return screen(FragmentHomeV1.class).binding;
    }

    private <T> T screen(Class<T> type) {
        // The cast throws if another fragment fills the container, so a bare call doubles as an
        // assertion.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container));
    }

    private FragmentSearchBinding openSearch() {
        launch().tbToolbar.getMenu().performIdentifierAction(R.id.menu_search, 0);
        idle();
        return screen(FragmentSearch.class).binding;
    }

    /** Every load from now on fails, as on a broken catalogue. */
    private static void breakLoads() {
        Maybe<Object> broken = Maybe.error(new IOException());
        // Every Maybe assembled after this call becomes the same error; data already shown stays
        // until something reloads.
        RxJavaPlugins.setOnMaybeAssembly(maybe -> broken);
    }

    private static void select(TabLayout tabs, String name) {
        // A name not among the tabs gives index -1, getTabAt returns null and select() throws.
        tabs.getTabAt(tabs(tabs).indexOf(name)).select();
        idle();
    }

    private static void type(FragmentSearchBinding ui, String text) {
        ui.etInput.setText(text);
        idle();
    }

    /** Clicks the post and returns the link handed to the system. */
    private String clickPost(ViewGroup list, String title) {
        // titles() lays the list out first, so indexes match the rows on screen and only rows that
        // fit can be clicked.
        list.getChildAt(titles(list).indexOf(title)).performClick();
        idle();
        // Returns null when nothing was started, so the next assertion fails with an exception.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static String state(StateView view) {
        // Null while hidden, so a test can tell a hidden state view from one showing text.
        return view.getVisibility() == View.VISIBLE ? String.valueOf(view.text.getText()) : null;
    }

    private static void clickNavigation(Toolbar toolbar) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the navigation button by its content description, then clicks the first match.
        toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle();
    }

    @Test
    public void homeShowsCategoriesSubcategoriesAndPostsOrItsStates() {
        FragmentHomeV1Binding ui = launch();
        // The first category and its first subcategory start selected.
        assertEquals(asList("Mods", "Maps", "Textures", "Shaders", "Seeds", "Skins"), tabs(ui.tlCategories));
        assertEquals(asList("Weapons", "Vehicles"), tabs(ui.tlSubcategories));
        assertEquals(asList("Laser Guns", "Crossbow Pack"), titles(ui.rvPosts));
        select(ui.tlCategories, "Maps");
        select(ui.tlSubcategories, "Parkour");
        assertEquals(asList("Rainbow Parkour", "Lava Run"), titles(ui.rvPosts));
        assertEquals("https://example.com/lava-run", clickPost(ui.rvPosts, "Lava Run"));

        select(ui.tlCategories, "Textures");
        select(ui.tlSubcategories, "Cartoon");
        // An empty result hides the list, so titles() is empty and the state view shows EMPTY.
        assertEquals(asList(), titles(ui.rvPosts));
        assertEquals(EMPTY, state(ui.svState));
        // Only loads made after this point fail: selecting Realistic reloads and shows ERROR.
        breakLoads();
        select(ui.tlSubcategories, "Realistic");
        assertEquals(ERROR, state(ui.svState));
        // The hook survives a new launch, so a fresh home also fails.
        assertEquals(ERROR, state(launch().svState));
    }

    @Test
    public void searchShowsMatchingPostsOrEmptyState() {
        FragmentSearchBinding ui = openSearch();
        // "LASER" matches "Laser Guns", so matching ignores case.
        type(ui, "LASER");
        assertEquals(asList("Laser Guns"), titles(ui.rvPosts));
        type(ui, "ran");
        // The query "ran" is kept across the category change and matches "Space Ranger" in Skins.
        select(ui.tlCategories, "Skins");
        assertEquals(asList("Space Ranger"), titles(ui.rvPosts));
        type(ui, "zzz");
        assertEquals(EMPTY, state(ui.svState));
        // An empty query lists every post of the category.
        type(ui, "");
        assertEquals("https://example.com/forest-knight", clickPost(ui.rvPosts, "Forest Knight"));
        ui.ivCancel.performClick();
        idle();
        // Passes only if cancel brought home back into the container.
        screen(FragmentHomeV1.class);

        breakLoads();
        // With loads broken, search shows EMPTY rather than ERROR.
        assertEquals(EMPTY, state(openSearch().svState));
    }

    @Test
    public void downloadedShowsSelectedPostsByCategoryOrError() {
        FragmentHomeV1Binding home = launch();
        select(home.tlSubcategories, "Vehicles");
        // Each clicked post is recorded as downloaded.
        clickPost(home.rvPosts, "Racing Cars");
        select(home.tlCategories, "Maps");
        select(home.tlSubcategories, "Parkour");
        clickPost(home.rvPosts, "Lava Run");
        clickPost(home.rvPosts, "Rainbow Parkour");

        // a new start keeps the downloads
        clickNavigation(launch().tbToolbar);
        FragmentDownloadedBinding ui = screen(FragmentDownloaded.class).binding;
        // Downloaded opens on Mods, where only Racing Cars was clicked.
        assertEquals(asList("Racing Cars"), titles(ui.rvPosts));
        select(ui.tlCategories, "Maps");
        // Rainbow Parkour comes before Lava Run although Lava Run was clicked first, which is the
        // same order home shows.
        assertEquals(asList("Rainbow Parkour", "Lava Run"), titles(ui.rvPosts));
        clickPost(ui.rvPosts, "Lava Run");
        clickNavigation(ui.tbToolbar);

        breakLoads();
        clickNavigation(screen(FragmentHomeV1.class).binding.tbToolbar);
        // Reopening downloaded after breakLoads shows ERROR.
        assertEquals(ERROR, state(screen(FragmentDownloaded.class).binding.svState));
    }

    @Test
    public void helpOpensOnTheCategorySelectedAtHomeAndNavigationCloses() {
        select(launch().tlCategories, "Maps");
        screen(FragmentHomeV1.class).binding.tbToolbar.getMenu().performIdentifierAction(R.id.menu_help, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityHelpBinding ui = Robolectric.buildActivity(ActivityHelp.class, intent).setup().get().ui;
        // The anchor is the category selected at home, lowercased: Maps gives #maps.
        assertEquals("file:///android_asset/help.html#maps", shadowOf(ui.wvContent).getLastLoadedUrl());

        // Started without home's intent, help falls back to the mods anchor.
        ActivityHelp help = Robolectric.setupActivity(ActivityHelp.class);
        assertEquals("file:///android_asset/help.html#mods", shadowOf(help.ui.wvContent).getLastLoadedUrl());
        clickNavigation(help.ui.tbToolbar);
        assertTrue(help.isFinishing());
    }

    private AlertDialog backOnHome() {
        activity.onBackPressed();
        idle();
        // Returns the latest dialog even when back shows none, which the last test relies on.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void backOnHomeAsksToRateUntilRated() {
        launch();
        click(backOnHome(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button closes the app.
        assertTrue(activity.isFinishing());

        launch();
        click(backOnHome(), DialogInterface.BUTTON_POSITIVE);
        // The positive button stores the flag and opens the store page.
        assertTrue(activity.preferences.getBoolean("rating_success"));
        assertEquals("market://details?id=com.TalroRen.DCCDEVE", shadowOf(activity).getNextStartedActivity().getDataString());

        // a new start keeps the flag: back closes the app without asking
        launch();
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        // The same dialog before and after back proves that no new dialog appeared.
        assertEquals(asked, backOnHome());
        assertTrue(activity.isFinishing());
    }
}
