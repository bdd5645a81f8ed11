package C;

public class b_2 {
}
