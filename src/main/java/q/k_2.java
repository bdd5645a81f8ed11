package q;

public class k_2 {
}
