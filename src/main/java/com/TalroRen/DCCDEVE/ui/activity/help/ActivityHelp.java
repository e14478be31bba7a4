/*
 * Shows a help screen in which a strip of category tabs drives a WebView. onCreate inflates the
 * layout and checks that the toolbar, tab strip and WebView exist. It then builds six categories,
 * each pairing a display-name string resource with a URL string resource, and wires tab selection
 * so that the chosen category's URL is loaded into the WebView. Finally it selects the tab whose
 * name matches the "focusCategory" intent extra, ignoring case, and falls back to the first tab
 * when nothing matches. isFocusCategory reads the focusCategory field, so it must only run after
 * onCreate has set that field.
 */
package com.TalroRen.DCCDEVE.ui.activity.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.TalroRen.DCCDEVE.R;
import com.TalroRen.DCCDEVE.ui.view.TabLayoutCategories;
import com.google.android.material.tabs.TabLayout;

import databinding.ActivityHelpBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.ActionClickListener;

import model.Category;

public final class ActivityHelp extends AppCompatActivity {
    /**
     * Both values are read through getString, so the name and URL follow the current resource
     * configuration. Every help category is built with the same fixed second argument, 5.
     */
    public final Category createCategory(int nameResId, int urlResId) {
        String name = getString(nameResId);
        Category category = new Category(name, 5);
        String url = getString(urlResId);
        category.url = url;
        return category;
    }
    /**
     * Tab position used when the focusCategory extra matches none of the six names.
     */
    public static final int DEFAULT_CATEGORY_INDEX = 0;
    /**
     * Set once in onCreate. The selection listener and the tab-selection code read it and throw an
     * uninitialized-property exception if it is still null.
     */
    public ActivityHelpBinding ui;
    /**
     * Holds the requested category name, or an empty string when the extra is absent, so
     * isFocusCategory never sees a null from the intent.
     */
    public String focusCategory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and is later passed to setContentView as the root.
        View root = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // missingId always holds the ID of the lookup in progress. If any lookup returns null,
        // control falls to the throw at the end with that ID. For example, if the toolbar is found
        // but the tab strip is not, the message names tl_categories.
        int missingId = R.id.tb_toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
        if (toolbar != null) {
            missingId = R.id.tl_categories;
            TabLayoutCategories tabLayoutCategories = (TabLayoutCategories) ViewBindings.findChildViewById(root, missingId);
            if (tabLayoutCategories != null) {
                missingId = R.id.wv_content;
                WebView webView = (WebView) ViewBindings.findChildViewById(root, missingId);
                if (webView != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root type fails
                    // here with a ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    ui = new ActivityHelpBinding(constraintLayout, toolbar, tabLayoutCategories, webView);
                    setContentView(constraintLayout);

                    String extra = getIntent().getStringExtra("focusCategory");
                    String focusCategory = extra != null ? extra : "";
                    this.focusCategory = focusCategory;

                    ui.tbToolbar.setNavigationOnClickListener(new ActionClickListener(this, 1));

                    // Receives the selected Category and loads its url field into the WebView. It
                    // reads the ui field at call time rather than capturing the binding.
                    final class CategorySelectedListener extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object obj) {
                            Category category = (Category) obj;
                            ActivityHelpBinding ui2 = ui;
                            if (ui2 != null) {
                                ui2.wvContent.loadUrl(category.url);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }

                        public CategorySelectedListener() {
                            super(1);
                        }
                    }
                    // Registered before setCategories and before the tab selection below, so it is
                    // already in place whenever those steps report a selected category.
                    ui.tlCategories.setOnCategorySelectedListener(new CategorySelectedListener());

                    // The order of insertion fixes each category's tab position, from 0 for mods
                    // to 5 for skins. The getTabAt indices below rely on this order, so reordering
                    // the list means updating those indices too.
                    List categories = new ArrayList();
                    categories.add(createCategory(R.string.fr_help_mods, R.string.url_help_mods));
                    categories.add(createCategory(R.string.fr_help_maps, R.string.url_help_maps));
                    categories.add(createCategory(R.string.fr_help_textures, R.string.url_help_textures));
                    categories.add(createCategory(R.string.fr_help_shaders, R.string.url_help_shaders));
                    categories.add(createCategory(R.string.fr_help_seeds, R.string.url_help_seeds));
                    categories.add(createCategory(R.string.fr_help_skins, R.string.url_help_skins));
                    ui.tlCategories.setCategories(categories);

                    // Select the tab of the requested category, or the first tab by default.
                    if (isFocusCategory(R.string.fr_help_mods)) {
                        ActivityHelpBinding focusBinding = ui;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        // Index 0 matches the mods category, the first item added. For example, if
                        // the extra is "MODS" and fr_help_mods resolves to "Mods", both lowercase
                        // to "mods" and this branch selects tab 0.
                        TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(0);
                        // getTabAt returns null when the strip has fewer tabs than the index. In
                        // that case onCreate returns without selecting anything.
                        if (tab == null) {
                            return;
                        }
                        tab.select();
                        return;
                    }
                    if (isFocusCategory(R.string.fr_help_maps)) {
                        ActivityHelpBinding focusBinding = ui;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        // Index 1 corresponds to the maps category, the second item added.
                        TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(1);
                        if (tab == null) {
                            return;
                        }
                        tab.select();
                        return;
                    }
                    if (isFocusCategory(R.string.fr_help_textures)) {
                        ActivityHelpBinding focusBinding = ui;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(2);
                        if (tab == null) {
                            return;
                        }
                        tab.select();
                        return;
                    }
                    if (isFocusCategory(R.string.fr_help_shaders)) {
                        ActivityHelpBinding focusBinding = ui;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(3);
                        if (tab == null) {
                            return;
                        }
                        tab.select();
                        return;
                    }
                    if (isFocusCategory(R.string.fr_help_seeds)) {
                        ActivityHelpBinding focusBinding = ui;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(4);
                        if (tab == null) {
                            return;
                        }
                        tab.select();
                        return;
                    }
                    if (isFocusCategory(R.string.fr_help_skins)) {
                        ActivityHelpBinding focusBinding = ui;
                        if (focusBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(5);
                        if (tab == null) {
                            return;
                        }
                        tab.select();
                        return;
                    }
                    // No name matched, including the case of an absent extra.
                    ActivityHelpBinding focusBinding = ui;
                    if (focusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                        throw null;
                    }
                    // Falls back to DEFAULT_CATEGORY_INDEX, which is 0, the mods tab.
                    TabLayout.Tab tab = focusBinding.tlCategories.getTabAt(DEFAULT_CATEGORY_INDEX);
                    if (tab == null) {
                        return;
                    }
                    tab.select();
                    return;
                }
            }
        }
        // Reached only when one of the three view lookups failed. getResourceName turns the
        // failing ID into its full resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Lowercases both the stored focus name and the resolved string with Locale.ROOT, so the
     * comparison does not depend on locale-specific case rules such as the Turkish dotted i. No
     * trimming is done, so a leading or trailing space makes the match fail. It throws if
     * focusCategory has not yet been set by onCreate.
     */
    public final boolean isFocusCategory(int strRes) {
        String focus = this.focusCategory;
        if (focus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("focusCategory");
            throw null;
        }
        String focusLowerCase = focus.toLowerCase(Locale.ROOT);
        String name = getString(strRes);
        String nameLowerCase = name.toLowerCase(Locale.ROOT);
        return focusLowerCase.equals(nameLowerCase);
    }
}
