package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.drawable.Drawable;

/**
 * A topic card with title, icon and summary, as shown by CardAdapter. Values are stored as given.
 */
public class TopicWithIcon {
    private final String name;
    private final Drawable icon;
    private final String content;

    public TopicWithIcon(String name, Drawable icon, String content) {
        this.name = name;
        this.icon = icon;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }
}
