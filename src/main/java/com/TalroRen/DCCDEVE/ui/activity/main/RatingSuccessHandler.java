package com.TalroRen.DCCDEVE.ui.activity.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rating.RatingActions;

// Runs once the user has rated the app: stores the flag, then hands over to the rating actions.
public final class RatingSuccessHandler extends Lambda implements Function0 {
    public final ActivityMain activity;

    public RatingSuccessHandler(ActivityMain activityMain) {
        super(0);
        this.activity = activityMain;
    }

    @Override
    public final Object invoke() {
        // The flag is stored before afterRating runs, so that step already sees the rating
        // recorded.
        this.activity.preferences.putBoolean("rating_success", true);
        RatingActions.afterRating(this.activity);
        return Unit.INSTANCE;
    }
}
