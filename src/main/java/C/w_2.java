package C;

public class w_2 {
}
