package C;

public class A {
}
