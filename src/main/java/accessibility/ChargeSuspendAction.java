package accessibility;

/**
 * Holder of SemanticsPropertyKey's default merge policy under the renamer's name (the same name
 * as activity.ChargeSuspendAction, another class): DEFAULT_POLICY is (parentValue, childValue) ->
 * parentValue ?: childValue, as androidx.compose.ui.semantics.SemanticsPropertyKey's default.
 */
public final class ChargeSuspendAction {
    private ChargeSuspendAction() {
    }

    public static final U1.e_2<Object, Object, Object> DEFAULT_POLICY = (parentValue, childValue) ->
        parentValue != null ? parentValue : childValue;
}
