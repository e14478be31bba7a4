package com.TalroRen.DCCDEVE.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import model.Category;

/** One tab per category, with its name; the listener gets the selected tab's Category. */
public class TabLayoutCategories extends TabLayout {
    public TabLayoutCategories(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first tab added is selected, which the listener hears. */
    public final void setCategories(List<Category> categories) {
        removeAllTabs();
        for (Category category : categories) {
            addTab(newTab().setText(category.name).setTag(category));
        }
    }

    public final void setOnCategorySelectedListener(Function1 listener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.invoke(tab.getTag());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }
}
