/*
 * Binds a replaceable list of posts to the given RecyclerView: the constructor gives it a vertical
 * linear layout and attaches this adapter, setPosts swaps the list and redraws, and each bound row
 * shows one title.
 */
package views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TalroRen.DCCDEVE.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import model.Post;

/** A list of post titles; a click on one hands the post to the callback. */
public final class PostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1 callback;
    /**
     * Empty until setPosts is called, so getItemCount starts at 0.
     */
    public List<Post> posts = Collections.emptyList();

    public PostsAdapter(RecyclerView recyclerView, Function1 callback) {
        this.callback = callback;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
        // The whole list reference changes, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView, since onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Post post = posts.get(position);
        ((TextView) holder.itemView).setText(post.title);
        // Set again on each bind, so a recycled row reports the post it now shows.
        holder.itemView.setOnClickListener(view -> callback.invoke(post));
    }
}
