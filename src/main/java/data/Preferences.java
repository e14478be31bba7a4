/*
 * Wraps the private "settings" SharedPreferences. Absent booleans read as false and the downloads
 * set starts empty. Writes use commit(), which blocks until the value is stored.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import model.Post;

/** The app's settings and the links of the downloaded posts; each change is stored at once. */
public final class Preferences {
    private final SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final Set<String> getDownloads() {
        return preferences.getStringSet("downloads", new HashSet<>());
    }

    public final void addDownload(Post post) {
        // Copies before adding because the set returned by getStringSet must not be modified, and
        // storing that same instance may not persist the change.
        Set<String> downloads = new HashSet<>(getDownloads());
        downloads.add(post.url);
        preferences.edit().putStringSet("downloads", downloads).commit();
    }
}
