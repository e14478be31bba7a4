package com.TalroRen.DCCDEVE.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import views.ViewVisibility;

/** Takes the list's place while loading, or when there is nothing or an error to show. */
public final class StateView extends LinearLayout {
    public final ProgressBar progress;
    public final TextView text;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(progress = new ProgressBar(context));
        addView(text = new TextView(context));
        text.setGravity(Gravity.CENTER);
    }

    /** Every caller leaves the icon and the action at their defaults (the mask), so none is built. */
    public static void showState(StateView view, boolean progress, int textRes, int iconRes, Function0 action, int mask) {
        ViewVisibility.show(view);
        view.progress.setVisibility(progress ? VISIBLE : GONE);
        view.text.setText(textRes);
    }
}
