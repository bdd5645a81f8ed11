package q;

public class j_2 {
}
