package app.route;

import java.util.HashMap;

/**
 * The alias table of MappingFunction case 0 (a value to its alias, else itself): the German names of the seamark
 * colours, as SeamarkNames.colourName maps each part of a colour value.
 */
public final class ScanFailureHandler {
    public static final HashMap<String, String> aliases = SeamarkNames.colourNames;

    private ScanFailureHandler() {
    }
}
