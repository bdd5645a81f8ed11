package v;

public class TextLayoutResult {
}
