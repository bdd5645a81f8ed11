package C;

public class j_2 {
}
