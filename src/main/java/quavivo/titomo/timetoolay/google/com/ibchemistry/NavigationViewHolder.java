/*
 * Each row's view reports its tap to the callbacks held by the adapter.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holds one drawer row and reports taps on it to the adapter's callbacks.
 */
class NavigationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final NavigationAdapter adapter;
    final TextView nameView;

    NavigationViewHolder(NavigationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.item_name);
        // The holder itself listens for clicks on the whole row, not only on the text.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (adapter.callbacks != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and that value is passed on as is.
            adapter.callbacks.onNavigationDrawerItemSelected(getAdapterPosition());
        }
    }
}
