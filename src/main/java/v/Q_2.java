package v;

public class Q_2 {
}
