package app.battery;

/**
 * A battery as its card shows it (BatteryCard): its name and type (what it serves, e.g. "House"), its chemistry
 * and nominal voltage, its capacity (Ah; 0 when unknown), and whether it is built into the boat. The battery half
 * of what the first commit calls Config (the trip half is app.trip.Config).
 */
public final class Config {
    public final String name;
    public final String type;
    public final String chemistry;
    public final float voltage;
    public final float capacityAh;
    public final boolean builtIn;

    public Config(String name, String type, String chemistry, float voltage, float capacityAh, boolean builtIn) {
        this.name = name;
        this.type = type;
        this.chemistry = chemistry;
        this.voltage = voltage;
        this.capacityAh = capacityAh;
        this.builtIn = builtIn;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }
}
