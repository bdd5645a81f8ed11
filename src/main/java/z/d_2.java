package z;

public class d_2 {
}
