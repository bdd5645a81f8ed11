package layout;

public class ContentScope {
}
