/*
 * Shows catalogue items in a RecyclerView. getRows names the catalogue indices to show, and
 * getItemCount and onBindViewHolder both read it again on every call, so a subclass changes the
 * list by overriding that one method. Binding fills in the title and the thumbnail. It also sets a
 * click listener that stores the row's catalogue index with Sword_modApp.setSelection and then
 * calls the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.CompletionListener;
import app.gallery.Item;

import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Sword_modApp;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per catalogue item. A tap stores the item's catalogue index as the selection and calls
 * the listener.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    public final Context context;
    public final CompletionListener listener;

    /**
     * The RecyclerView argument is accepted but not kept.
     */
    public MainAdapter(Context context, RecyclerView rv, CompletionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Catalogue indices of the rows, in order.
     */
    public List<Integer> getRows() {
        List<Integer> rows = new ArrayList<>();
        int count = Sword_modApp.getMods(context).size();
        for (int i = 0; i < count; i++)
            rows.add(i);
        return rows;
    }

    @Override
    public int getItemCount() {
        // The whole row list is built again on every call, so the count always matches the stored
        // catalogue and favourites at that moment.
        return getRows().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sword_moditem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener captures the catalogue index, not the adapter position; for
        // FavAdapter, row 0 can be catalogue index 2.
        final int index = getRows().get(position);
        Item item = Sword_modApp.getMod(context, index);
        holder.tvTitle.setText(item.getTitle());
        Picasso.get().load(item.getThumbnail().getUrl()).into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is written first so that whatever onComplete starts can already
                // read it.
                Sword_modApp.setSelection(context, index);
                listener.onComplete();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iv;
        public final TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
