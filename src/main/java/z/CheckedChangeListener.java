package z;

public class CheckedChangeListener {
}
