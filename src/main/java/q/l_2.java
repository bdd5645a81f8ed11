package q;

public class l_2 {
}
