/*
 * Immutable pair of a title and an icon. Both are stored as given, null included, and the getters
 * return them unchanged.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.drawable.Drawable;

public class NavItem {
    private String title;
    private Drawable icon;

    public NavItem(String title, Drawable icon){
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
