/*
 * Opens this app's own store page by building a market: link from its package name.
 */
package rating;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class RatingActions {
    public static void afterRating(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
