package Q;

/**
 * A small mutable holder of the tap handling (R8-merged into Q): a counts the clicks in a row, b
 * holds the configuration read for them (the ViewConfiguration), c the previous pointer change.
 */
public class z_2 {
    public int a;
    public Object b;
    public Object c;
}
