package z;

public class Closeable {
}
