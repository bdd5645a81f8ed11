/*
 * Rebuilds the map's seamark markers. It first removes the markers an earlier run added, then
 * turns each SeamarkPoi's tags into a SeamarkInfo holding a title, readable lines and raw tag
 * lines, and places one Marker for each feature that yields info. $markers is the state shared
 * between runs: it holds the markers this effect put on the map, so the next run can take them off
 * first. Finally it reorders the overlays, redraws the map and returns a DisposeResult.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.route.SeamarkInfo;
import app.route.SeamarkNames;
import app.route.SeamarkPoi;
import app.route.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MapMarkersEffect implements U1.c_2 {
    public final MapView $mapView;
    public final Context $context;
    public final List $markers;
    public final List $features;
    public final List $onReady;
    public final List $onSelect;

    public MapMarkersEffect(List markers, Context context, List features, MapView mapView, List onReady, List onSelect) {
        this.$markers = markers;
        this.$context = context;
        this.$features = features;
        this.$mapView = mapView;
        this.$onReady = onReady;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object o(Object scope) {
        Intrinsics.checkNotNullParameter((G.H_2) scope, "$this$DisposableEffect");
        // The old markers are taken off the overlays before the list is cleared. Clearing first
        // would lose those references and leave the old markers drawn next to the new ones.
        Iterator iterator = this.$markers.iterator();

        while (iterator.hasNext()) {
            Marker marker = (Marker) iterator.next();
            this.$mapView.getOverlays().remove(marker);
        }

        this.$markers.clear();
        // The icon side is 36 scaled by the screen density and truncated, with a floor of 28
        // pixels. Density 0.75 gives 27, which is raised to 28; density 2 gives 72.
        int size = (int) (36 * this.$context.getResources().getDisplayMetrics().density);
        if (size < 28) {
            size = 28;
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        BitmapDrawable icon = new BitmapDrawable(this.$context.getResources(), bitmap);

        for (SeamarkPoi poi : (List<SeamarkPoi>) this.$features) {
            Object typeNames = SeamarkNames.typeNames;
            HashMap tags = poi.tags;
            String type = (String) tags.get("seamark:type");
            // info stays null for features that get no marker. In the condition below, && binds
            // tighter than ||, so the lock_gate test applies only to type gate and the clearance
            // tests only to type bridge. A null type short-circuits before any equals call.
            SeamarkInfo info;
            // Soundings, lock gates and bridges with clearance data get no marker
            if (type == null || type.equals("sounding") || d2.k_2.K0(type)
                    || type.equals("gate") && Intrinsics.areEqual(tags.get("waterway"), "lock_gate") || type.equals("bridge")
                    && (tags.containsKey("seamark:bridge:clearance_height")
                    || tags.containsKey("seamark:bridge:clearance_width"))) {
                info = null;
            } else {
                // The seamark:name tag wins over the plain name tag. If neither tag is present,
                // the title is the type name alone.
                String name = (String) tags.get("seamark:name");
                if (name == null) {
                    name = (String) tags.get("name");
                }

                StringBuilder titleBuilder = new StringBuilder();
                // Known types take their display name from SeamarkNames.typeNames. Other types
                // pass through d2.r_2.x0 with '_' and ' '.
                String typeName = (String) ((Map) typeNames).get(type);
                if (typeName == null) {
                    typeName = d2.r_2.x0(type, '_', ' ');
                }
                titleBuilder.append(typeName);
                // The name is added in quotes only when it is non-null and d2.k_2.K0 returns false
                // for it.
                if (name != null && !d2.k_2.K0(name)) {
                    titleBuilder.append(" \u201e");
                    titleBuilder.append(name);
                    titleBuilder.append('"');
                }
                String title = titleBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(title, "toString(...)");

                // lines collects readable descriptions in a fixed order: category, colour, shape,
                // system, topmark, light, notice details, general information and distance.
                ArrayList lines = new ArrayList<>();
                // Tags already shown in the title or the lines
                HashSet used = new HashSet<>(I1.m_2.H(new String[]{"seamark:type", "seamark:name", "name"}));

                // Type-specific keys are built from the type itself, so type buoy_lateral looks up
                // seamark:buoy_lateral:category. Every lookup receives the same used set, which
                // later filters the raw list.
                String category = SeamarkNames.tagValue(tags, used, "seamark:" + type + ":category");
                Object categoryNames = SeamarkNames.categoryNames;
                // A category name comes from categoryNames first, then from cardinalNames with the
                // -Kardinalzeichen suffix, and otherwise stays the raw tag value. A value found
                // only in cardinalNames as X becomes X-Kardinalzeichen. A non-null category always
                // adds exactly one line.
                if (category != null) {
                    String categoryName = (String) ((Map) categoryNames).get(category);
                    if (categoryName == null) {
                        String cardinal = (String) ((Map) SeamarkNames.cardinalNames).get(category);
                        String cardinalName;
                        if (cardinal != null) {
                            cardinalName = cardinal.concat("-Kardinalzeichen");
                        } else {
                            cardinalName = null;
                        }
                        if (cardinalName != null) {
                            category = cardinalName;
                        }
                    } else {
                        category = categoryName;
                    }
                    lines.add(category);
                }

                String colour = SeamarkNames.tagValue(tags, used, "seamark:" + type + ":colour");
                if (colour != null) {
                    lines.add("Farbe: ".concat(SeamarkNames.colourName(colour)));
                }

                String shape = SeamarkNames.tagValue(tags, used, "seamark:" + type + ":shape");
                if (shape != null) {
                    String shapeName = (String) ((Map) SeamarkNames.shapeNames).get(shape);
                    if (shapeName != null) {
                        shape = shapeName;
                    }
                    lines.add(shape);
                }

                String system = SeamarkNames.tagValue(tags, used, "seamark:" + type + ":system");
                if (system != null) {
                    // Locale.ROOT makes the upper-casing independent of the device language, so
                    // letters such as i never turn into locale-specific capitals.
                    String systemUpper = system.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(systemUpper, "toUpperCase(...)");
                    lines.add("System ".concat(systemUpper));
                }

                SeamarkNames.tagValue(tags, used, "seamark:" + type + ":colour_pattern");

                String topmarkShape = SeamarkNames.tagValue(tags, used, "seamark:topmark:shape");
                // The topmark colour is looked up only when a topmark shape exists, and it then
                // appears in parentheses after the shape.
                if (topmarkShape != null) {
                    String topmarkColour = SeamarkNames.tagValue(tags, used, "seamark:topmark:colour");
                    lines.add("Toppzeichen: " + topmarkShape + (topmarkColour != null ? " (" + SeamarkNames.colourName(topmarkColour) + ")" : ""));
                }

                String character = SeamarkNames.tagValue(tags, used, "seamark:light:character");
                // All light details are looked up only when a light character is tagged. Group,
                // colour, period or range without a character produce nothing.
                if (character != null) {
                    String group = SeamarkNames.tagValue(tags, used, "seamark:light:group");
                    String lightColour = SeamarkNames.tagValue(tags, used, "seamark:light:colour");
                    String period = SeamarkNames.tagValue(tags, used, "seamark:light:period");
                    String range = SeamarkNames.tagValue(tags, used, "seamark:light:range");
                    // For character Fl, group 2, no colour and period 5, the builder yields
                    // "Fl(2), Wiederkehr 5 s", which is stored with the Feuer prefix. A colour
                    // would be inserted after the group, separated by one space.
                    StringBuilder lightBuilder = new StringBuilder();
                    lightBuilder.append(character);
                    if (group != null && !d2.k_2.K0(group)) {
                        lightBuilder.append('(');
                        lightBuilder.append(group);
                        lightBuilder.append(')');
                    }
                    if (lightColour != null) {
                        lightBuilder.append(' ');
                        lightBuilder.append(SeamarkNames.colourName(lightColour));
                    }
                    if (period != null) {
                        lightBuilder.append(", Wiederkehr ");
                        lightBuilder.append(period);
                        lightBuilder.append(" s");
                    }
                    String light = lightBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(light, "toString(...)");
                    lines.add("Feuer: ".concat(light));
                    Object lightNames = SeamarkNames.lightNames;
                    // An entry for the character in lightNames adds an indented explanation line.
                    // The range is added last as its own indented line, even though it was read
                    // before the builder.
                    if (((Map) lightNames).get(character) != null) {
                        lines.add("  " + String.valueOf((Object) ((Map) lightNames).get(character)));
                    }
                    if (range != null) {
                        lines.add("  Tragweite " + range + " sm");
                    }
                }

                String noticeCategory = SeamarkNames.tagValue(tags, used, "seamark:notice:category");
                if (noticeCategory != null) {
                    String noticeName = (String) ((Map) categoryNames).get(noticeCategory);
                    if (noticeName != null) {
                        noticeCategory = noticeName;
                    }
                    lines.add(noticeCategory);
                }

                String noticeInformation = SeamarkNames.tagValue(tags, used, "seamark:notice:information");
                if (noticeInformation != null) {
                    lines.add(noticeInformation);
                }

                String impact = SeamarkNames.tagValue(tags, used, "seamark:notice:impact");
                if (impact != null) {
                    if (impact.equals("upstream")) {
                        impact = "gilt zu Berg";
                    } else if (impact.equals("downstream")) {
                        impact = "gilt zu Tal";
                    }
                    lines.add(impact);
                }

                String information = SeamarkNames.tagValue(tags, used, "seamark:information");
                if (information != null) {
                    lines.add(information);
                }

                String distance = SeamarkNames.tagValue(tags, used, "seamark:distance_mark:distance");
                if (distance != null) {
                    lines.add("Kilometer ".concat(distance));
                }

                // Remaining seamark tags are listed raw
                Iterable entries = (Iterable) tags.entrySet();
                ArrayList rest = new ArrayList<>();
                for (Object element : entries) {
                    Map.Entry entry = (Map.Entry) element;
                    // Keys in used, including the three seeded title keys, are left out here, so
                    // fields already shown in the title are not listed twice.
                    if (d2.r_2.z0((String) entry.getKey(), "seamark:") && !used.contains(entry.getKey())) {
                        rest.add(element);
                    }
                }

                // The kept entries are ordered by SortComparator(2) before formatting. Each one
                // becomes key = value, with d2.k_2.N0 applied to the key and seamark:.
                Iterable sorted = I1.l_2.i0(rest, new SortComparator(2));
                ArrayList raw = new ArrayList<>(I1.n_2.M(sorted));
                for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                    raw.add(d2.k_2.N0((String) entry.getKey(), "seamark:") + " = " + entry.getValue());
                }

                // When neither list has entries, both are replaced by I1.t_2.d in the SeamarkInfo.
                if (lines.isEmpty() && raw.isEmpty()) {
                    java.util.List empty = I1.t_2.d;
                    info = new SeamarkInfo(title, empty, empty);
                } else {
                    info = new SeamarkInfo(title, lines, raw);
                }
            }

            // Only features with info get a marker. Each marker goes into $markers and the
            // overlays at the same time, which keeps the two in step for the next run's removal.
            if (info != null) {
                Marker marker = new Marker(this.$mapView);
                marker.setPosition(new GeoPoint(poi.lat, poi.lon));
                // An anchor of 0.5, 0.5 centres the shared icon on the geographic point.
                marker.setAnchor(0.5F, 0.5F);
                marker.setIcon(icon);
                marker.setTitle(info.title);
                marker.setSnippet(I1.l_2.b0(I1.l_2.g0((Collection) info.lines, (Iterable) info.raw), "\n", null, null, null, 62));
                this.$markers.add(marker);
                this.$mapView.getOverlays().add(marker);
            }
        }

        // The overlay order is adjusted only after every new marker is added. invalidate then asks
        // the MapView to redraw with the new set.
        MapComposeKt.reorderOverlays(this.$onReady, this.$onSelect, this.$mapView);
        this.$mapView.invalidate();

        return new DisposeResult(4);
    }
}
