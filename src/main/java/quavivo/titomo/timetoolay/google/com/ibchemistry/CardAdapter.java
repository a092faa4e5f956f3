/*
 * Feeds a RecyclerView one card per TopicWithIcon item. onCreateViewHolder inflates card_layout
 * into a CardViewHolder, and onBindViewHolder fills that holder's name, content and icon views
 * from the item at its position. Taps are routed by the holder, which reads clickListener from
 * this adapter at click time, so the listener may be set before or after binding.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter {

    private ArrayList<TopicWithIcon> items = new ArrayList<TopicWithIcon>();
    private LayoutInflater inflater;
    private Context context;

    /**
     * Package-private so CardViewHolder can read it; while it is null, taps are ignored.
     */
    CardClickListener clickListener;

    public CardAdapter(Context context, ArrayList<TopicWithIcon> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CardViewHolder) holder, position);

    }

    public void setOnCardClickListener(CardClickListener listener) {
        this.clickListener = listener;
    }

    public void bindHolder(CardViewHolder holder, int position) {

        TopicWithIcon item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.contentView.setText(item.getContent());
        holder.iconView.setImageDrawable(item.getIcon());
    }

    public CardViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
        return new CardViewHolder(this, view);
    }
}
