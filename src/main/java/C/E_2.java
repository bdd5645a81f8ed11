package C;

public class E_2 {
}
