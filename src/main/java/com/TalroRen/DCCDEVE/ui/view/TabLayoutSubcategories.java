/*
 * A distinct type for the subcategory row that adds nothing to TabLayoutCategories.
 */
package com.TalroRen.DCCDEVE.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public final class TabLayoutSubcategories extends TabLayoutCategories {
    public TabLayoutSubcategories(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
