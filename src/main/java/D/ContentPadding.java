package D;

public class ContentPadding {
}
