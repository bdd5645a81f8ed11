package m;

public class IntHash {
}
