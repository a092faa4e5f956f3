package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.content.Context;

import java.util.ArrayList;

/**
 * The topic list's adapter below API 21: CardAdapter's cards without icons. Clicks arrive through
 * OnItemClickListener, the same per-position callbacks as CardClickListener.
 */
public class TopicAdapter extends CardAdapter {

    public TopicAdapter(Context context, ArrayList<TopicInfo> topics) {
        super(context, withoutIcons(topics));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnCardClickListener(listener);
    }

    private static ArrayList<TopicWithIcon> withoutIcons(ArrayList<TopicInfo> topics) {
        ArrayList<TopicWithIcon> items = new ArrayList<TopicWithIcon>();
        for (TopicInfo topic : topics) {
            items.add(new TopicWithIcon(topic.getName(), null, topic.getContent()));
        }
        return items;
    }
}
