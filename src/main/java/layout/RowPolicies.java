package layout;

public class RowPolicies {
}
