package app.warning;

/**
 * One weather warning of the conditions service: its title, a message (may be blank) and the time
 * it starts in epoch milliseconds (null when the service gives none).
 */
public final class WarningItem {
    public final String title;
    public final String message;
    public final Long timestamp;

    public WarningItem(String title, String message, Long timestamp) {
        this.title = title;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WarningItem)) {
            return false;
        }
        WarningItem item = (WarningItem) other;
        return title.equals(item.title) && message.equals(item.message) && java.util.Objects.equals(timestamp, item.timestamp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, message, timestamp);
    }

    @Override
    public String toString() {
        return "WarningItem(title=" + title + ", message=" + message + ", timestamp=" + timestamp + ")";
    }
}
