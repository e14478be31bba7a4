/*
 * A one-argument function handed to PostsAdapter. The host is looked up on each call, so it must
 * run only while the fragment is attached to an ActivityMain, and its argument must be a Post.
 */
package home;

import androidx.fragment.app.Fragment;

import com.TalroRen.DCCDEVE.ui.activity.main.ActivityMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.Post;

/** A post selected in a list: ActivityMain.openPost. */
public class PostsPagerCallback extends Lambda implements Function1 {
    public final Fragment fragment;

    public PostsPagerCallback(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActivityMain) fragment.requireActivity()).openPost((Post) obj);
        return Unit.INSTANCE;
    }
}
