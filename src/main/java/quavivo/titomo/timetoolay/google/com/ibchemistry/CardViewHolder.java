/*
 * Holds the views of one inflated card and turns a tap anywhere on the card into a call on the
 * adapter's CardClickListener. The constructor looks up the name, icon and content views once, so
 * binding doesn't search the layout again, and registers the holder as the card's click listener.
 * onClick picks the callback from the holder's current adapter position.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    /**
     * Kept so the listener is read at click time rather than captured at creation, so a listener
     * set later still applies.
     */
    final CardAdapter adapter;
    protected ImageView iconView;
    protected TextView nameView;
    protected TextView contentView;
    protected CardView card;

    public CardViewHolder(CardAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.name);
        iconView = (ImageView) view.findViewById(R.id.icon);
        // The root view of card_layout must be a CardView, or this cast throws ClassCastException.
        card = (CardView) view;
        contentView = (TextView) view.findViewById(R.id.content);
        view.setOnClickListener(this); // Handle click events on single cards
    }

    @Override
    public void onClick(View view) {

        // With no listener set, the tap is dropped.
        if (adapter.clickListener != null) {

            // Only positions 0 to 9 dispatch. A tap on the eleventh card (position 10), or on a
            // holder that has no position (RecyclerView.NO_POSITION, -1), matches no case and does
            // nothing.
            switch (getAdapterPosition()) { // getAdapterPosition() is the library's position of this holder

                case 0:
                    adapter.clickListener.onCardAction0(view, getAdapterPosition());
                    break;
                case 1:
                    adapter.clickListener.onCardAction1(view, getAdapterPosition());
                    break;
                case 2:
                    adapter.clickListener.onCardAction2(view, getAdapterPosition());
                    break;
                case 3:
                    adapter.clickListener.onCardAction3(view, getAdapterPosition());
                    break;
                case 4:
                    adapter.clickListener.onCardAction4(view, getAdapterPosition());
                    break;
                case 5:
                    adapter.clickListener.onCardAction5(view, getAdapterPosition());
                    break;
                case 6:
                    adapter.clickListener.onCardAction6(view, getAdapterPosition());
                    break;
                case 7:
                    adapter.clickListener.onCardAction7(view, getAdapterPosition());
                    break;
                case 8:
                    adapter.clickListener.onCardAction8(view, getAdapterPosition());
                    break;
                case 9:
                    adapter.clickListener.onCardAction9(view, getAdapterPosition());
                    break;

            }
        }
    }
}
