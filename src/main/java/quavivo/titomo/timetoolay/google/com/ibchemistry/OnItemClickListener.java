package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * Click callbacks for TopicAdapter cards. Same per-position callbacks as CardClickListener.
 */
public interface OnItemClickListener extends CardClickListener {
}
