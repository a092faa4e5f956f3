package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Binds NavItem entries to drawer_row rows. The selected row gets the selected_row background and
 * the others stay transparent.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationViewHolder> {

    private final List<NavItem> items;

    /**
     * Read by NavigationViewHolder on click. While it is null, taps do nothing.
     */
    NavigationDrawerCallbacks callbacks;

    private int selectedPosition;

    public NavigationAdapter(List<NavItem> items) {
        this.items = items;
    }

    public void setNavigationDrawerCallbacks(NavigationDrawerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drawer_row, parent, false);
        return new NavigationViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, int position) {
        NavItem item = items.get(position);
        holder.nameView.setText(item.getTitle());
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);

        if (position == selectedPosition) {
            holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.selected_row));
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Remembers the selection and redraws the previously selected row and the new one.
     */
    public void selectPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }
}
