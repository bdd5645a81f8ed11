/*
 * Holds a named key with a mutable enabled flag and a policy object; accept passes the key and a
 * value to a PropertyReceiver, and the one-argument constructor uses
 * ChargeSuspendAction.DEFAULT_POLICY.
 */
package accessibility;

public final class AccessibilityKey {
    public boolean enabled;
    public final U1.e_2 policy;
    public final String name;

    /**
     * The two-argument constructor runs first and sets name and policy, then the flag is set; the
     * other constructors leave enabled false.
     */
    public AccessibilityKey(String name, boolean enabled, U1.e_2 policy) {
        this(name, policy);
        this.enabled = enabled;
    }

    public void accept(PropertyReceiver receiver, Object value) {
        receiver.set(this, value);
    }

    public String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name) {
        this(name, ChargeSuspendAction.DEFAULT_POLICY);
    }

    public AccessibilityKey(String name, U1.e_2 policy) {
        this.name = name;
        this.policy = policy;
    }
}
