package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * A topic card with title and summary only, as shown by TopicAdapter. Values are stored as given.
 */
public class TopicInfo {
    private final String name;
    private final String content;

    public TopicInfo(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
