package q;

public class e_2 {
}
