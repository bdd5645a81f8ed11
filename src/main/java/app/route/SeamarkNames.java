/*
 * Holds fixed lookup tables that turn OpenSeaMap seamark tag values into German display text, plus
 * two helpers the info texts use. Each table is a public static HashMap built once by map() from
 * alternating key/value strings when the class initialises. colourName reads colourNames for each
 * part of a semicolon list, and tagValue reads one tag while recording its key in a caller-owned
 * set. The maps stay mutable and are shared: ScanFailureHandler.aliases is the very same
 * colourNames object, so any put on one shows in the other.
 */
package app.route;

import java.util.HashMap;
import java.util.HashSet;

/**
 * German names for OpenSeaMap seamark tags, for the seamark info texts of the map (MapMarkersEffect): seamark
 * types, categories (of buoys, beacons and notices), cardinal directions, shapes, light characters and colours.
 */
public final class SeamarkNames {
    /**
     * Keys are the seamark type values. A lookup is an exact, case-sensitive HashMap match, so a
     * value with other casing or extra spaces finds nothing.
     */
    public static final HashMap<String, String> typeNames = map(
            "buoy_lateral", "Lateraltonne",
            "buoy_cardinal", "Kardinaltonne",
            "buoy_isolated_danger", "Einzelgefahrentonne",
            "buoy_safe_water", "Ansteuerungstonne",
            "buoy_special_purpose", "Sondertonne",
            "buoy_installation", "Anlegetonne",
            "beacon_lateral", "Lateralbake",
            "beacon_cardinal", "Kardinalbake",
            "beacon_isolated_danger", "Einzelgefahrenbake",
            "beacon_safe_water", "Ansteuerungsbake",
            "beacon_special_purpose", "Sonderbake",
            "light", "Leuchtfeuer",
            "light_major", "Leuchtturm",
            "light_minor", "Feuer",
            "light_float", "Feuerschiff",
            "landmark", "Landmarke",
            "notice", "Schifffahrtszeichen",
            "bridge", "Brücke",
            "lock_basin", "Schleuse",
            "gate", "Tor",
            "harbour", "Hafen",
            "small_craft_facility", "Sportboothafen",
            "mooring", "Liegeplatz",
            "anchorage", "Ankerplatz",
            "berth", "Anlegestelle",
            "distance_mark", "Kilometerzeichen",
            "wreck", "Wrack",
            "rock", "Fels",
            "obstruction", "Schifffahrtshindernis",
            "pile", "Pfahl",
            "dam", "Damm",
            "weir", "Wehr",
            "waterway_gauge", "Pegel",
            "signal_station_traffic", "Verkehrssignalstelle",
            "signal_station_warning", "Warnsignalstelle",
            "radio_station", "Funkstelle",
            "fairway", "Fahrwasser",
            "restricted_area", "Sperrgebiet",
            "cable_overhead", "Freileitung",
            "cable_submarine", "Unterwasserkabel",
            "pipeline_submarine", "Unterwasserleitung",
            "ferry_route", "Fährlinie");

    /**
     * One table serves buoy, beacon and notice categories alike, so a key gets the same name
     * whatever type it came with. "mooring" also appears in typeNames with the same text.
     */
    public static final HashMap<String, String> categoryNames = map(
            "port", "Backbord",
            "starboard", "Steuerbord",
            "preferred_channel_port", "Abzweigung, Hauptfahrwasser an Backbord",
            "preferred_channel_starboard", "Abzweigung, Hauptfahrwasser an Steuerbord",
            "waterway_left", "linke Fahrwasserseite",
            "waterway_right", "rechte Fahrwasserseite",
            "channel_left", "linker Fahrwasserrand",
            "channel_right", "rechter Fahrwasserrand",
            "danger_left", "Gefahrenstelle links",
            "danger_right", "Gefahrenstelle rechts",
            "speed_limit", "Geschwindigkeitsbegrenzung",
            "no_entry", "Einfahrt verboten",
            "no_overtaking", "Überholverbot",
            "no_anchoring", "Ankerverbot",
            "no_mooring", "Festmachverbot",
            "no_berthing", "Anlegeverbot",
            "no_turning", "Wendeverbot",
            "no_wash", "Sog und Wellenschlag vermeiden",
            "no_motor_craft", "Verbot für Motorfahrzeuge",
            "no_sport_craft", "Verbot für Sportfahrzeuge",
            "no_waterskiing", "Wasserskiverbot",
            "no_sailing_craft", "Verbot für Segelfahrzeuge",
            "no_unpowered_craft", "Verbot für Fahrzeuge ohne Maschinenantrieb",
            "no_swimming", "Badeverbot",
            "limited_headroom", "Begrenzte Durchfahrtshöhe",
            "limited_width", "Begrenzte Fahrwasserbreite",
            "limited_depth", "Begrenzte Wassertiefe",
            "stop", "Anhalten",
            "keep_to_port", "Backbordseite halten",
            "keep_to_starboard", "Steuerbordseite halten",
            "berthing_permitted", "Anlegen erlaubt",
            "mooring_permitted", "Festmachen erlaubt",
            "anchoring_permitted", "Ankern erlaubt",
            "turning_permitted", "Wendestelle",
            "telephone", "Telefon",
            "radio_information", "Nautischer Informationsfunk",
            "drinking_water", "Trinkwasser",
            "special_purpose", "Sonderzeichen",
            "mooring", "Liegeplatz");

    /**
     * Only the four main directions are listed, so any other value finds no entry.
     */
    public static final HashMap<String, String> cardinalNames = map(
            "north", "Nord",
            "east", "Ost",
            "south", "Süd",
            "west", "West");

    /**
     * Keys keep their exact spelling, including the hyphen in "super-buoy".
     */
    public static final HashMap<String, String> shapeNames = map(
            "can", "Stumpftonne",
            "conical", "Spitztonne",
            "spherical", "Kugeltonne",
            "pillar", "Bakentonne",
            "spar", "Spierentonne",
            "barrel", "Fasstonne",
            "super-buoy", "Großtonne",
            "stake", "Stange",
            "pole", "Pfahl",
            "perch", "Pricke",
            "post", "Pfosten",
            "tower", "Turm",
            "lattice", "Gittermast",
            "cairn", "Steinmal",
            "buoyant", "schwimmend");

    /**
     * Keys are case-sensitive abbreviations: "Fl" finds an entry, while "fl" or "FL" do not.
     */
    public static final HashMap<String, String> lightNames = map(
            "F", "Festfeuer",
            "Fl", "Blitzfeuer",
            "LFl", "Blinkfeuer",
            "Oc", "Unterbrochenes Feuer",
            "Iso", "Gleichtaktfeuer",
            "Q", "Funkelfeuer",
            "VQ", "Schnelles Funkelfeuer",
            "UQ", "Ultraschnelles Funkelfeuer",
            "IQ", "Unterbrochenes Funkelfeuer",
            "Mo", "Morsefeuer",
            "Al", "Wechselfeuer",
            "FFl", "Festfeuer mit Blitzen");

    /**
     * Also reached through ScanFailureHandler.aliases.
     */
    public static final HashMap<String, String> colourNames = map(
            "white", "weiß",
            "black", "schwarz",
            "red", "rot",
            "green", "grün",
            "blue", "blau",
            "yellow", "gelb",
            "grey", "grau",
            "brown", "braun",
            "amber", "bernstein",
            "violet", "violett",
            "orange", "orange",
            "magenta", "magenta",
            "pink", "rosa");

    /**
     * Only the static members are used, so there are no instances.
     */
    private SeamarkNames() {
    }

    /** The German name of a colour value; several colours ("red;white") are joined with "/", unknown ones stay. */
    public static String colourName(String value) {
        // Example: "red; white;;" splits into "red" and " white", because split drops trailing
        // empty strings. These trim to "rot" and "weiß", giving "rot/weiß". Empty input gives "".
        StringBuilder names = new StringBuilder();
        for (String part : value.split(";")) {
            String colour = part.trim();
            // Blank parts such as the middle of "red;;white" are skipped. Without this skip, the
            // result would carry a stray or doubled "/".
            if (colour.isEmpty()) {
                continue;
            }
            // The separator goes in only before the second and later names, so there is never a
            // leading or trailing "/".
            if (names.length() > 0) {
                names.append('/');
            }
            String name = colourNames.get(colour);
            // Unknown colours keep their trimmed English text, so "cyan" stays "cyan".
            names.append(name != null ? name : colour);
        }
        return names.toString();
    }

    /**
     * The value of the tag, trimmed, or null when it is missing or blank; the key is added to used either way, so
     * that the raw tag listing leaves it out.
     */
    public static String tagValue(HashMap tags, HashSet used, String key) {
        // The key is recorded before the lookup, so a missing or blank tag still counts as used.
        used.add(key);
        Object value = tags.get(key);
        if (value == null) {
            return null;
        }
        // tags is a raw map, so the value is turned into text with toString. A value of only
        // spaces then trims to "" and gives null.
        String text = value.toString().trim();
        return text.isEmpty() ? null : text;
    }

    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        // The bound i + 1 < length drops an odd last key that has no value. If a key appears
        // twice, the later pair overwrites the earlier one.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
