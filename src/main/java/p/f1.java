package p;

public class f1 {
}
